/*
 * Typed view holder for the billing details layout, exposing its single recycler list as a final
 * field. It has no bindable variables. The short inflate and bind forms pass DataBindingUtil's
 * default component to the long forms. The long forms hand the billing details layout id to the
 * library's inflateInternal or bind.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

public abstract class ActivityBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billingRecycle;

  /**
   * The list view arrives already located in the inflated tree and is kept for the binding's
   * lifetime; _localFieldCount is passed straight to the library.
   */
  protected ActivityBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billingRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingRecycle = billingRecycle;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, null, false, component);
  }

  public static ActivityBillingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the billing details layout.
    return (ActivityBillingDetailsBinding)bind(component, view, R.layout.activity_billing_details);
  }
}
