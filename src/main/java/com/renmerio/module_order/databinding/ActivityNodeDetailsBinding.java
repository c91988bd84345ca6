/*
 * Gives typed access to the five views of the node-details layout, four TextViews and a
 * RecyclerView, and provides static inflate and bind entry points for it. Each public factory
 * without a component argument forwards DataBindingUtil's default component to a deprecated
 * overload. That overload names R.layout.activity_node_details to ViewDataBinding. Instances come
 * from a subclass through the protected constructor, which takes the base-class arguments followed
 * by the views in alphabetical field order.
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

public abstract class ActivityNodeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingProductDetailDec;

  @NonNull
  public final TextView billingProductDetailMoney;

  @NonNull
  public final TextView billingProductDetailName;

  @NonNull
  public final TextView billingProductDetailNodeNum;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView nodeDetailsRecycle;

  /**
   * The subclass must pass the four TextViews in exactly this order. A swap between them would
   * compile and silently mislabel the fields.
   */
  protected ActivityNodeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billingProductDetailDec, TextView billingProductDetailMoney,
      TextView billingProductDetailName, TextView billingProductDetailNodeNum,
      RecyclerView nodeDetailsRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingProductDetailDec = billingProductDetailDec;
    this.billingProductDetailMoney = billingProductDetailMoney;
    this.billingProductDetailName = billingProductDetailName;
    this.billingProductDetailNodeNum = billingProductDetailNodeNum;
    this.nodeDetailsRecycle = nodeDetailsRecycle;
  }

  @NonNull
  public static ActivityNodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The flag decides whether the new view is added to root now, or returned unattached with
    // root's layout parameters applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNodeDetailsBinding>inflateInternal(inflater, R.layout.activity_node_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view is inflated standalone and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityNodeDetailsBinding>inflateInternal(inflater, R.layout.activity_node_details, null, false, component);
  }

  public static ActivityNodeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNodeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_node_details. The cast depends on the base class
    // mapping that layout id to a node-details binding.
    return (ActivityNodeDetailsBinding)bind(component, view, R.layout.activity_node_details);
  }
}
