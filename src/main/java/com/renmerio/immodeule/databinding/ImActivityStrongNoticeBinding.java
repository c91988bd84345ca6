/*
 * Declares the eight views of the im_activity_strong_notice layout as public final fields. The
 * static inflate and bind methods return a binding typed to that layout. inflate creates the view
 * tree, either attached to a parent or detached, and bind wraps a tree that already exists. Both
 * paths use the default DataBindingComponent and R.layout.im_activity_strong_notice. The subclass
 * passes the views to the protected constructor, which stores them once.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_strong_notice (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityStrongNoticeBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FrameLayout flCallphone;

  @NonNull
  public final LinearLayout llModifyNoticeEndtime;

  @NonNull
  public final LinearLayout llModifyNoticeStarttime;

  @NonNull
  public final SwitchCompat swCallphone;

  @NonNull
  public final SwitchCompat switchNotice;

  @NonNull
  public final TextView tvNoticeEndtime;

  @NonNull
  public final TextView tvNoticeStarttime;

  /**
   * Several parameters share a type: two LinearLayouts, two SwitchCompats and two TextViews. The
   * compiler cannot catch a swap between them, so the argument order alone decides which view
   * lands in which field.
   */
  protected ImActivityStrongNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, FrameLayout flCallphone, LinearLayout llModifyNoticeEndtime, LinearLayout llModifyNoticeStarttime, SwitchCompat swCallphone, SwitchCompat switchNotice, TextView tvNoticeEndtime, TextView tvNoticeStarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flCallphone = flCallphone;
    this.llModifyNoticeEndtime = llModifyNoticeEndtime;
    this.llModifyNoticeStarttime = llModifyNoticeStarttime;
    this.swCallphone = swCallphone;
    this.switchNotice = switchNotice;
    this.tvNoticeEndtime = tvNoticeEndtime;
    this.tvNoticeStarttime = tvNoticeStarttime;
  }

  @NonNull
  public static ImActivityStrongNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; the binding
    // still covers the layout's own views.
    return ViewDataBinding.<ImActivityStrongNoticeBinding>inflateInternal(inflater, R.layout.im_activity_strong_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityStrongNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ImActivityStrongNoticeBinding>inflateInternal(inflater, R.layout.im_activity_strong_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityStrongNoticeBinding bind(@NonNull View view) {
    // The layout id tells the base bind which binding to produce for the view; the cast narrows
    // the result.
    return (ImActivityStrongNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_strong_notice);
  }
}
