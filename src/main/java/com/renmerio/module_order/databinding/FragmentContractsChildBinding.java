/*
 * Exposes the RecyclerView and the CpsSmartRefreshLayout of the fragment_contracts_child resource
 * as non-null final fields. Every factory method resolves to ViewDataBinding with this layout's
 * id: the inflate overloads go through inflateInternal and the bind overloads through the base
 * bind. DataBindingUtil's default component is filled in when the caller passes none.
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

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_order.R;

public abstract class FragmentContractsChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlContracts;

  @NonNull
  public final CpsSmartRefreshLayout smartCpsContractsChild;

  protected FragmentContractsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlContracts,
      CpsSmartRefreshLayout smartCpsContractsChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContracts = rlContracts;
    this.smartCpsContractsChild = smartCpsContractsChild;
  }

  @NonNull
  public static FragmentContractsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted, as the annotation allows, and is passed through unchanged
    // along with root and attachToRoot.
    return ViewDataBinding.<FragmentContractsChildBinding>inflateInternal(inflater, R.layout.fragment_contracts_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which always inflates with no parent and
    // attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractsChildBinding>inflateInternal(inflater, R.layout.fragment_contracts_child, null, false, component);
  }

  public static FragmentContractsChildBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractsChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContractsChildBinding)bind(component, view, R.layout.fragment_contracts_child);
  }
}
