/*
 * Wraps the cp_fast_click_layout layout, whose only named view is the RecyclerView cpRvFast.
 * Static factories inflate the layout or bind to an existing root, always with the same layout
 * resource. Components default to the one registered with DataBindingUtil unless a caller passes
 * one to the deprecated overloads.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;

public abstract class CpFastClickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpRvFast;

  /**
   * Stores the single RecyclerView found by a subclass; the field is final, so it never changes
   * after construction.
   */
  protected CpFastClickLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpRvFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpRvFast = cpRvFast;
  }

  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, so most callers use this overload or the
    // single-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the inflated view
    // without making it a child.
    return ViewDataBinding.<CpFastClickLayoutBinding>inflateInternal(inflater, R.layout.cp_fast_click_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFastClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<CpFastClickLayoutBinding>inflateInternal(inflater, R.layout.cp_fast_click_layout, null, false, component);
  }

  public static CpFastClickLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpFastClickLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is cp_fast_click_layout; the result is cast to this
    // abstract type.
    return (CpFastClickLayoutBinding)bind(component, view, R.layout.cp_fast_click_layout);
  }
}
