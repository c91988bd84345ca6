/*
 * Declares the data-binding type for order_item_transaction_sku. It has no bindable variables,
 * only a final reference to transactionSkuTxt set once in the constructor. The inflate and bind
 * overloads route to the data-binding library, using the default component unless one is passed.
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

public abstract class OrderItemTransactionSkuBinding extends ViewDataBinding {
  /**
   * Filled in through the protected constructor with the view resolved by the concrete subclass.
   */
  @NonNull
  public final TextView transactionSkuTxt;

  protected OrderItemTransactionSkuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView transactionSkuTxt) {
    // The superclass receives the component, root and local field count unchanged before the view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionSkuTxt = transactionSkuTxt;
  }

  @NonNull
  public static OrderItemTransactionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemTransactionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must not be null.
    return ViewDataBinding.<OrderItemTransactionSkuBinding>inflateInternal(inflater, R.layout.order_item_transaction_sku, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemTransactionSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemTransactionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<OrderItemTransactionSkuBinding>inflateInternal(inflater, R.layout.order_item_transaction_sku, null, false, component);
  }

  public static OrderItemTransactionSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemTransactionSkuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_item_transaction_sku.
    return (OrderItemTransactionSkuBinding)bind(component, view, R.layout.order_item_transaction_sku);
  }
}
