/*
 * Exposes the item_home_cms_ad layout's sibling, item_home_cms_fixed, through typed factory
 * methods, with no view fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_home_cms_fixed. The bind overloads end in the library's lookup for that same id.
 * Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent() and
 * call the longer overload, so both paths reach the same code.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_cms_fixed (normally generated).
 */
public abstract class ItemHomeCmsFixedBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ItemHomeCmsFixedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCmsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload below, which is marked deprecated; this overload is
    // the one meant for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCmsFixedBinding>inflateInternal(inflater, R.layout.item_home_cms_fixed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCmsFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeCmsFixedBinding>inflateInternal(inflater, R.layout.item_home_cms_fixed, null, false, component);
  }

  public static ItemHomeCmsFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCmsFixedBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the library returns a binding of another type for this
    // view.
    return (ItemHomeCmsFixedBinding)bind(component, view, R.layout.item_home_cms_fixed);
  }
}

