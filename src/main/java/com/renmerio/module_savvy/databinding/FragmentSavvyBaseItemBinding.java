/*
 * Typed binding for the fragment_savvy_base_item layout that exposes its RecyclerView and its
 * CpsSmartRefreshLayout as final fields. Inflate overloads that take no component use
 * DataBindingUtil's default one. Every path, inflate or bind, names the same layout id, so the
 * returned object matches this layout.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_savvy.R;

public abstract class FragmentSavvyBaseItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rlSavvy;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvy;

  protected FragmentSavvyBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlSavvy, CpsSmartRefreshLayout smartSavvy) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are stored once here and stay fixed, so a holder of the binding reaches the list
    // and the refresh view without further lookups.
    this.rlSavvy = rlSavvy;
    this.smartSavvy = smartSavvy;
  }

  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false the caller
    // must add it, as a fragment's onCreateView does.
    return ViewDataBinding.<FragmentSavvyBaseItemBinding>inflateInternal(inflater, R.layout.fragment_savvy_base_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyBaseItemBinding>inflateInternal(inflater, R.layout.fragment_savvy_base_item, null, false, component);
  }

  public static FragmentSavvyBaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyBaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated; the layout id picks the binding the library creates
    // for it.
    return (FragmentSavvyBaseItemBinding)bind(component, view, R.layout.fragment_savvy_base_item);
  }
}
