/*
 * Gives data-binding access to the ordder_item_evaluate_label layout, whose one declared view is
 * the TextView evaluateLabelText. The static inflate and bind factories all route to
 * ViewDataBinding's inflateInternal or bind, passing this layout's id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * returned is whatever ViewDataBinding produces for this layout, cast to this type.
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

import com.renmerio.module_order.R;

public abstract class OrdderItemEvaluateLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluateLabelText;

  /**
   * The binding component, root view and local field count go unchanged to ViewDataBinding; this
   * class only stores the label view.
   */
  protected OrdderItemEvaluateLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evaluateLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluateLabelText = evaluateLabelText;
  }

  @NonNull
  public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the layout is inflated into
    // root and attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdderItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.ordder_item_evaluate_label, root, attachToRoot, component);
  }

  @NonNull
  public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<OrdderItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.ordder_item_evaluate_label, null, false, component);
  }

  public static OrdderItemEvaluateLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrdderItemEvaluateLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class
    // to give typed access to evaluateLabelText.
    return (OrdderItemEvaluateLabelBinding)bind(component, view, R.layout.ordder_item_evaluate_label);
  }
}
