/*
 * Typed binding for the cp_fast_click_layout layout that exposes its RecyclerView. Every inflate
 * and bind overload ends in the data-binding library's inflateInternal or bind with this layout's
 * resource id; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.imuikit.R;

public abstract class CpFastClickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpRvFast;

  /**
   * Called by the concrete binding after it has located the views; the RecyclerView is stored once
   * in a final field.
   */
  protected CpFastClickLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpRvFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpRvFast = cpRvFast;
  }

  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpFastClickLayoutBinding>inflateInternal(inflater, R.layout.cp_fast_click_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never attaches: the root is null and attachToRoot is false, so the caller adds
    // the returned root view itself.
    return ViewDataBinding.<CpFastClickLayoutBinding>inflateInternal(inflater, R.layout.cp_fast_click_layout, null, false, component);
  }

  @NonNull
  public static CpFastClickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpFastClickLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cp_fast_click_layout for this cast to hold.
    return (CpFastClickLayoutBinding)bind(component, view, R.layout.cp_fast_click_layout);
  }
}
