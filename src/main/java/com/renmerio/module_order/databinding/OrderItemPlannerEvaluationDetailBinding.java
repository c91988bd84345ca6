/*
 * Declares the data-binding type for the order_item_planner_evaluation_detail layout, with a
 * single bindable Integer variable, evaluationEntity. Every inflate and bind overload funnels into
 * the data-binding library with this layout id. The component is the library default unless a
 * caller supplies one. Setting the variable is left to a concrete subclass, while reading it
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

public abstract class OrderItemPlannerEvaluationDetailBinding extends ViewDataBinding {
  /**
   * May be null, either before any set or after a null set, so readers of getEvaluationEntity must
   * allow for it.
   */
  @Bindable
  protected Integer mEvaluationEntity;

  protected OrderItemPlannerEvaluationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEvaluationEntity(@Nullable Integer evaluationEntity);

  @Nullable
  public Integer getEvaluationEntity() {
    return mEvaluationEntity;
  }

  @NonNull
  public static OrderItemPlannerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPlannerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<OrderItemPlannerEvaluationDetailBinding>inflateInternal(inflater, R.layout.order_item_planner_evaluation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemPlannerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemPlannerEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<OrderItemPlannerEvaluationDetailBinding>inflateInternal(inflater, R.layout.order_item_planner_evaluation_detail, null, false, component);
  }

  public static OrderItemPlannerEvaluationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemPlannerEvaluationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (OrderItemPlannerEvaluationDetailBinding)bind(component, view, R.layout.order_item_planner_evaluation_detail);
  }
}
