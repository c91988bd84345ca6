/*
 * Gives callers a typed entry point to the item_home_cms_ad layout; the class holds no view
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_home_cms_ad. Every bind overload ends in the library's bind lookup for that same
 * layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overload that does, so a component set once for the app reaches all of them.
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
 * View references for item_home_cms_ad (normally generated).
 */
public abstract class ItemHomeCmsAdBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it; the three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemHomeCmsAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCmsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are also added to root.
    return ViewDataBinding.<ItemHomeCmsAdBinding>inflateInternal(inflater, R.layout.item_home_cms_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCmsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCmsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no layout parameters from a parent and is
    // attached nowhere.
    return ViewDataBinding.<ItemHomeCmsAdBinding>inflateInternal(inflater, R.layout.item_home_cms_ad, null, false, component);
  }

  public static ItemHomeCmsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCmsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_home_cms_ad; the library lookup is
    // keyed on that layout id.
    return (ItemHomeCmsAdBinding)bind(component, view, R.layout.item_home_cms_ad);
  }
}

