/*
 * Typed binding for the fragment_savvy_home layout. It names no views and offers only the root
 * that ViewDataBinding holds. Every inflate and bind route passes the fragment_savvy_home id, and
 * the shorter overloads add DataBindingUtil's default component.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;

public abstract class FragmentSavvyHomeBinding extends ViewDataBinding {

  protected FragmentSavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the deprecated one
    // give the same result when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeBinding>inflateInternal(inflater, R.layout.fragment_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentSavvyHomeBinding>inflateInternal(inflater, R.layout.fragment_savvy_home, null, false, component);
  }

  public static FragmentSavvyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_savvy_home without inflating it again.
    return (FragmentSavvyHomeBinding)bind(component, view, R.layout.fragment_savvy_home);
  }
}
