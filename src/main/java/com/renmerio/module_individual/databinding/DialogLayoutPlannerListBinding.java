/*
 * Gives typed access to the dialog_layout_planner_list layout: four public final view fields
 * (close button, top hint container, list RecyclerView and cancel button), set once in the
 * constructor, plus static inflate and bind methods. Callers inflate the layout here and then work
 * with these fields directly. Overloads lacking a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that call ViewDataBinding.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;

public abstract class DialogLayoutPlannerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final ImageView dialogChangePlannerCloseBtn;
  /**
   * Handle for the list; a RecyclerView draws no rows until it is given an adapter.
   */
  @NonNull
  public final RecyclerView dialogPlannerListView;
  @NonNull
  public final LinearLayoutCompat dialogPlannerTopHintLy;

  /**
   * Parameters follow alphabetical field order; the subclass passes slots 4, 1, 3 and 2 of its
   * mapped array in that order.
   */
  protected DialogLayoutPlannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ImageView dialogChangePlannerCloseBtn,
      RecyclerView dialogPlannerListView, LinearLayoutCompat dialogPlannerTopHintLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dialogChangePlannerCloseBtn = dialogChangePlannerCloseBtn;
    this.dialogPlannerListView = dialogPlannerListView;
    this.dialogPlannerTopHintLy = dialogPlannerTopHintLy;
  }

  @NonNull
  public static DialogLayoutPlannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The returned tree has no parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.<DialogLayoutPlannerListBinding>inflateInternal(inflater, R.layout.dialog_layout_planner_list, null, false, bindingComponent);
  }

  @NonNull
  public static DialogLayoutPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPlannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogLayoutPlannerListBinding>inflateInternal(inflater, R.layout.dialog_layout_planner_list, root, attachToRoot, bindingComponent);
  }

  public static DialogLayoutPlannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutPlannerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this layout.
    return (DialogLayoutPlannerListBinding)bind(bindingComponent, view, R.layout.dialog_layout_planner_list);
  }
}
