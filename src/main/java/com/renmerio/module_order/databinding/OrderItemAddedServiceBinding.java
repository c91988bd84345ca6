package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

/**
 * Binding for the order_item_added_service layout. The three view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class OrderItemAddedServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addedServiceItem;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePriceAndNum;

  /**
   * Only a concrete subclass calls this. _localFieldCount goes straight to ViewDataBinding, and
   * the views must already be found in the inflated root.
   */
  protected OrderItemAddedServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addedServiceItem, TextView serviceName,
      TextView servicePriceAndNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedServiceItem = addedServiceItem;
    this.serviceName = serviceName;
    this.servicePriceAndNum = servicePriceAndNum;
  }

  @NonNull
  public static OrderItemAddedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set with setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemAddedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<OrderItemAddedServiceBinding>inflateInternal(inflater, R.layout.order_item_added_service, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemAddedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemAddedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root gets layout params only when a container adds it.
    return ViewDataBinding.<OrderItemAddedServiceBinding>inflateInternal(inflater, R.layout.order_item_added_service, null, false, component);
  }

  public static OrderItemAddedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static OrderItemAddedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding found for it is of
    // this type.
    return (OrderItemAddedServiceBinding)bind(component, view, R.layout.order_item_added_service);
  }
}
