/*
 * Typed holder for the group notice layout: a DggTitleBar, a ConstraintLayout, an ImageView,
 * TextViews for name, notice and time, an EditText, a NestedScrollView and a plain View. inflate
 * and bind resolve R.layout.im_activity_group_notice through ViewDataBinding. There is no included
 * binding and no variable, so the constructor only stores the views it is given.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.immodeule.R;

/**
 * Abstract; a concrete subclass locates the views and passes them to the constructor.
 */
public abstract class ImActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopview;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView slNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTime;

  /**
   * There is no setContainedBinding call here, because no field is an included binding.
   */
  protected ImActivityGroupNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopview, DggTitleBar dggTitleBar, EditText etNotice,
      ImageView imgHeader, View line, NestedScrollView slNotice, TextView tvName, TextView tvNotice,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopview = clTopview;
    this.dggTitleBar = dggTitleBar;
    this.etNotice = etNotice;
    this.imgHeader = imgHeader;
    this.line = line;
    this.slNotice = slNotice;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ImActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; component may be null.
    return ViewDataBinding.<ImActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.im_activity_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds the returned root view.
    return ViewDataBinding.<ImActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.im_activity_group_notice, null, false, component);
  }

  @NonNull
  public static ImActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (ImActivityGroupNoticeBinding)bind(component, view, R.layout.im_activity_group_notice);
  }
}
