/*
 * Holds typed references to the eleven views of the cp_layout_header_bar layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its sibling using DataBindingUtil's default
 * component. Those siblings pass the layout ID to ViewDataBinding, which builds the concrete
 * binding and fills the final view fields through the protected constructor. The fields are set
 * once there and never reassigned, so callers can read them as soon as a factory returns.
 */
package com.renmerio.cpsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.weight.comment.ActionSafeView;

public abstract class CpLayoutHeaderBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flLeft;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightLeft;

  @NonNull
  public final ImageView ivRightRight;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final ActionSafeView topBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Receives each view already found in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it must track for change callbacks.
   */
  protected CpLayoutHeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flLeft, ImageView ivClose, ImageView ivLeft, ImageView ivRightLeft,
      ImageView ivRightRight, RelativeLayout llRight, LinearLayout titleView,
      ActionSafeView topBar, TextView tvDes, TextView tvRight, TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRightLeft = ivRightLeft;
    this.ivRightRight = ivRightRight;
    this.llRight = llRight;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvDes = tvDes;
    this.tvRight = tvRight;
    this.tvTitleBarName = tvTitleBarName;
  }

  @NonNull
  public static CpLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // header bar is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns whatever binding the data binding mapper
    // creates for this layout ID.
    return (CpLayoutHeaderBarBinding)ViewDataBinding.<CpLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_layout_header_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CpLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the header bar detached, without
    // parent-derived layout params.
    return (CpLayoutHeaderBarBinding)ViewDataBinding.<CpLayoutHeaderBarBinding>inflateInternal(inflater, R.layout.cp_layout_header_bar, null, false, component);
  }

  @NonNull
  public static CpLayoutHeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpLayoutHeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cp_layout_header_bar hierarchy, because the lookup is keyed
    // by that layout ID before the result is cast.
    return (CpLayoutHeaderBarBinding)bind(component, view, R.layout.cp_layout_header_bar);
  }
}
