/*
 * Gives typed access to the dialog_layout_change_planner layout: ten public final view fields,
 * each set once in the constructor, plus static inflate and bind methods. Callers inflate the
 * layout here, then reach its close button, images, name, point and description texts, tag
 * container and cancel and OK buttons through these fields rather than findViewById. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogLayoutChangePlannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnOk;
  @NonNull
  public final ImageView dialogChangePlannerCloseBtn;
  @NonNull
  public final ImageView dialogPlannerHeadImg;
  @NonNull
  public final TextView dialogPlannerName;
  @NonNull
  public final TextView dialogPlannerPoint;
  @NonNull
  public final ShapeableImageView dialogPlannerTopImg;
  /**
   * A FlexboxLayout, which places its children in rows that wrap when a row fills.
   */
  @NonNull
  public final FlexboxLayout flTags;
  @NonNull
  public final TextView tvDesc;
  /**
   * Typed as ImageView despite the tv prefix, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvPlannerTag;

  /**
   * Parameters run in alphabetical field order, not layout order; the subclass casts each one out
   * of its mapped view array.
   */
  protected DialogLayoutChangePlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, ImageView dialogChangePlannerCloseBtn,
      ImageView dialogPlannerHeadImg, TextView dialogPlannerName, TextView dialogPlannerPoint,
      ShapeableImageView dialogPlannerTopImg, FlexboxLayout flTags, TextView tvDesc,
      ImageView tvPlannerTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogChangePlannerCloseBtn = dialogChangePlannerCloseBtn;
    this.dialogPlannerHeadImg = dialogPlannerHeadImg;
    this.dialogPlannerName = dialogPlannerName;
    this.dialogPlannerPoint = dialogPlannerPoint;
    this.dialogPlannerTopImg = dialogPlannerTopImg;
    this.flTags = flTags;
    this.tvDesc = tvDesc;
    this.tvPlannerTag = tvPlannerTag;
  }

  @NonNull
  public static DialogLayoutChangePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutChangePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view comes back detached, with no parent, for the caller to place.
    return ViewDataBinding.<DialogLayoutChangePlannerBinding>inflateInternal(inflater, R.layout.dialog_layout_change_planner, null, false, bindingComponent);
  }

  @NonNull
  public static DialogLayoutChangePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutChangePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params; the tree joins it only if attachToRoot is true.
    return ViewDataBinding.<DialogLayoutChangePlannerBinding>inflateInternal(inflater, R.layout.dialog_layout_change_planner, root, attachToRoot, bindingComponent);
  }

  public static DialogLayoutChangePlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutChangePlannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this layout.
    return (DialogLayoutChangePlannerBinding)bind(bindingComponent, view, R.layout.dialog_layout_change_planner);
  }
}
