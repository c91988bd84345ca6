/*
 * Abstract binding for activity_chips_home_2 that exposes no view fields and gives access only to
 * the root through the base class. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * View references for activity_chips_home_2 (normally generated).
 */
public abstract class ActivityChipsHome2Binding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the subclass passes 0 local fields.
   */
  protected ActivityChipsHome2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChipsHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChipsHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChipsHome2Binding>inflateInternal(inflater, R.layout.activity_chips_home_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChipsHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChipsHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root has no parent layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ActivityChipsHome2Binding>inflateInternal(inflater, R.layout.activity_chips_home_2, null, false, component);
  }

  public static ActivityChipsHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChipsHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChipsHome2Binding)bind(component, view, R.layout.activity_chips_home_2);
  }
}

