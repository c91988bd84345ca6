/*
 * Holds typed references to the views of the order_dialog_cancel_order layout: two text buttons, a
 * button row and a cancel-reason RecyclerView. It also offers static ways to create or attach that
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, all with this layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete binding the data binding library maps to this layout.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

public abstract class OrderDialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmCancelBtn;

  @NonNull
  public final LinearLayout dialogBtnRoot;

  @NonNull
  public final TextView notCancelBtn;

  @NonNull
  public final RecyclerView orderCancelReasonRecycle;

  /**
   * Subclasses pass views already found in the layout; each is stored in the final field of the
   * same name, and the first three arguments go unchanged to ViewDataBinding.
   */
  protected OrderDialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmCancelBtn, LinearLayout dialogBtnRoot, TextView notCancelBtn,
      RecyclerView orderCancelReasonRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCancelBtn = confirmCancelBtn;
    this.dialogBtnRoot = dialogBtnRoot;
    this.notCancelBtn = notCancelBtn;
    this.orderCancelReasonRecycle = orderCancelReasonRecycle;
  }

  @NonNull
  public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<OrderDialogCancelOrderBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, no parent layout parameters are applied, so the caller
    // must place the returned view itself.
    return ViewDataBinding.<OrderDialogCancelOrderBinding>inflateInternal(inflater, R.layout.order_dialog_cancel_order, null, false, component);
  }

  public static OrderDialogCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static OrderDialogCancelOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should be the root
    // of an inflated order_dialog_cancel_order.
    return (OrderDialogCancelOrderBinding)bind(component, view, R.layout.order_dialog_cancel_order);
  }
}
