/*
 * Gives typed access to the RecyclerView, LinearLayout and CpsSmartRefreshLayout of the
 * fragment_order_type resource. Callers get instances from the static inflate or bind methods, and
 * each of them passes this layout's id to ViewDataBinding. The methods without a component
 * parameter supply DataBindingUtil's default component.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_order.R;

public abstract class FragmentOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderTypeRecycle;

  @NonNull
  public final LinearLayout orderTypeRoot;

  @NonNull
  public final CpsSmartRefreshLayout orderTypeSmart;

  protected FragmentOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderTypeRecycle, LinearLayout orderTypeRoot,
      CpsSmartRefreshLayout orderTypeSmart) {
    // The constructor is protected, so only subclasses build this binding; the static factory
    // methods below are the public way to get one.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTypeRecycle = orderTypeRecycle;
    this.orderTypeRoot = orderTypeRoot;
    this.orderTypeSmart = orderTypeSmart;
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated view takes its layout
    // parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTypeBinding>inflateInternal(inflater, R.layout.fragment_order_type, null, false, component);
  }

  public static FragmentOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the component first, then the view and the layout id; the cast
    // narrows its ViewDataBinding return to this type.
    return (FragmentOrderTypeBinding)bind(component, view, R.layout.fragment_order_type);
  }
}
