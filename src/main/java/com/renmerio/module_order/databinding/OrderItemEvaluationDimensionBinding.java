/*
 * Holds a text view for the name, a recycler view and a text view for the slogan from the
 * order_item_evaluation_dimension layout, and offers static factories that either inflate that
 * layout or attach to an existing view tree. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component. They then delegate to the matching
 * Object-component overload, which hands the layout id to ViewDataBinding. The instance returned
 * comes from the data binding library, which supplies a concrete subclass for this layout, so
 * callers hold this abstract type.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

/**
 * Abstract so the data binding library can supply the implementation; the public fields are final
 * and are set once, in the constructor.
 */
public abstract class OrderItemEvaluationDimensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView professionalCompetenceEvaluationName;

  @NonNull
  public final RecyclerView professionalCompetenceEvaluationRecycle;

  @NonNull
  public final TextView professionalCompetenceEvaluationSlogan;

  /**
   * Receives views already located in the inflated layout; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected OrderItemEvaluationDimensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView professionalCompetenceEvaluationName,
      RecyclerView professionalCompetenceEvaluationRecycle,
      TextView professionalCompetenceEvaluationSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.professionalCompetenceEvaluationName = professionalCompetenceEvaluationName;
    this.professionalCompetenceEvaluationRecycle = professionalCompetenceEvaluationRecycle;
    this.professionalCompetenceEvaluationSlogan = professionalCompetenceEvaluationSlogan;
  }

  @NonNull
  public static OrderItemEvaluationDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and can be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemEvaluationDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root through lets LayoutInflater apply the root's layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<OrderItemEvaluationDimensionBinding>inflateInternal(inflater, R.layout.order_item_evaluation_dimension, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemEvaluationDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemEvaluationDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container and the
    // returned view is left unattached.
    return ViewDataBinding.<OrderItemEvaluationDimensionBinding>inflateInternal(inflater, R.layout.order_item_evaluation_dimension, null, false, component);
  }

  public static OrderItemEvaluationDimensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderItemEvaluationDimensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an inflated order_item_evaluation_dimension layout,
    // because the library returns the binding registered for that layout id and the cast relies on
    // it.
    return (OrderItemEvaluationDimensionBinding)bind(component, view, R.layout.order_item_evaluation_dimension);
  }
}
