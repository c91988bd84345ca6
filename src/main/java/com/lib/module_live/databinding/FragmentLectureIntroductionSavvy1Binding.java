package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lib.module_live.R;

/**
 * Data binding base for fragment_lecture_introduction_savvy_1. It exposes six views found by id
 * and declares no binding variables.
 */
public abstract class FragmentLectureIntroductionSavvy1Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvSavvyClassRoomInfo;

  /**
   * This is typed as a LinearLayout, not a TextView, despite its prefix. Cast it accordingly.
   */
  @NonNull
  public final LinearLayout tvSavvyClassRoomInfoShare;

  @NonNull
  public final TextView tvSavvyTitle;

  /**
   * Parameters follow field-name order, not view index order. Four of them are TextViews, so
   * swapping two still compiles but binds the wrong view.
   */
  protected FragmentLectureIntroductionSavvy1Binding(Object _bindingComponent, View _root,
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
  public static FragmentLectureIntroductionSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureIntroductionSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root to attach to.
    return ViewDataBinding.<FragmentLectureIntroductionSavvy1Binding>inflateInternal(inflater, R.layout.fragment_lecture_introduction_savvy_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureIntroductionSavvy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureIntroductionSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLectureIntroductionSavvy1Binding>inflateInternal(inflater, R.layout.fragment_lecture_introduction_savvy_1, null, false, component);
  }

  public static FragmentLectureIntroductionSavvy1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureIntroductionSavvy1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the inflated root of this layout, or no binding of this type is produced.
    return (FragmentLectureIntroductionSavvy1Binding)bind(component, view, R.layout.fragment_lecture_introduction_savvy_1);
  }
}
