/*
 * Declares the data-binding type for the order_item_planner_evaluation layout, which has one
 * bindable Integer variable, evaluationEntity. The inflate and bind entry points delegate to the
 * data-binding library. A concrete subclass implements setEvaluationEntity, and this class only
 * returns the stored field.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class OrderItemPlannerEvaluationBinding extends ViewDataBinding {
  @Bindable
  protected Integer mEvaluationEntity;

  protected OrderItemPlannerEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract, so the concrete binding decides how a new value reaches the layout's
   * expressions.
   */
  public abstract void setEvaluationEntity(@Nullable Integer evaluationEntity);

  @Nullable
  public Integer getEvaluationEntity() {
    return mEvaluationEntity;
  }

  @NonNull
  public static OrderItemPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns it typed as this class; with attachToRoot true, root
    // must be non-null.
    return ViewDataBinding.<OrderItemPlannerEvaluationBinding>inflateInternal(inflater, R.layout.order_item_planner_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemPlannerEvaluationBinding>inflateInternal(inflater, R.layout.order_item_planner_evaluation, null, false, component);
  }

  public static OrderItemPlannerEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemPlannerEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast assumes the view was
    // inflated from this same layout.
    return (OrderItemPlannerEvaluationBinding)bind(component, view, R.layout.order_item_planner_evaluation);
  }
}
