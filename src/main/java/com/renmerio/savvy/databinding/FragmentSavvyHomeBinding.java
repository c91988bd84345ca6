/*
 * Typed entry point for the fragment_savvy_home layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the overloads without a component pass DataBindingUtil's default
 * component. No view fields are declared, so callers reach only the root through the base class.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyHomeBinding extends ViewDataBinding {
  protected FragmentSavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; it is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeBinding>inflateInternal(inflater, R.layout.fragment_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no layout params are generated for the root and
    // the caller must supply them when adding it to a container.
    return ViewDataBinding.<FragmentSavvyHomeBinding>inflateInternal(inflater, R.layout.fragment_savvy_home, null, false, component);
  }

  public static FragmentSavvyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root inflated from
    // fragment_savvy_home.
    return (FragmentSavvyHomeBinding)bind(component, view, R.layout.fragment_savvy_home);
  }
}
