/*
 * Binds fragment_lecture_introduction_savvy and exposes six views: a BridgeWebView, four TextViews
 * and a LinearLayout. The inflate overloads create the tree from that resource, and the bind
 * overloads take a tree that was already inflated. Every path reaches ViewDataBinding, which
 * builds the binding for this layout id and fills the fields through the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentLectureIntroductionSavvyBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvSavvyClassRoomInfo;

  /**
   * Despite its tv prefix this field is a LinearLayout, so code that treats it as a TextView will
   * not compile.
   */
  @NonNull
  public final LinearLayout tvSavvyClassRoomInfoShare;

  @NonNull
  public final TextView tvSavvyTitle;

  /**
   * Several parameters share the TextView type, so only their order decides which field each view
   * lands in; the compiler cannot catch a swap among them.
   */
  protected FragmentLectureIntroductionSavvyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView bridgeView, TextView tvAuthorName, TextView tvAuthorTag,
      TextView tvSavvyClassRoomInfo, LinearLayout tvSavvyClassRoomInfoShare,
      TextView tvSavvyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeView = bridgeView;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTag = tvAuthorTag;
    this.tvSavvyClassRoomInfo = tvSavvyClassRoomInfo;
    this.tvSavvyClassRoomInfoShare = tvSavvyClassRoomInfoShare;
    this.tvSavvyTitle = tvSavvyTitle;
  }

  @NonNull
  public static FragmentLectureIntroductionSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false with a non-null root only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureIntroductionSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // fragment_lecture_introduction_savvy.
    return ViewDataBinding.<FragmentLectureIntroductionSavvyBinding>inflateInternal(inflater, R.layout.fragment_lecture_introduction_savvy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureIntroductionSavvyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureIntroductionSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentLectureIntroductionSavvyBinding>inflateInternal(inflater, R.layout.fragment_lecture_introduction_savvy, null, false, component);
  }

  public static FragmentLectureIntroductionSavvyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLectureIntroductionSavvyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_lecture_introduction_savvy.
    return (FragmentLectureIntroductionSavvyBinding)bind(component, view, R.layout.fragment_lecture_introduction_savvy);
  }
}
