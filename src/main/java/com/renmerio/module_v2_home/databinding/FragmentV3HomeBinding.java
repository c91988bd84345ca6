/*
 * Binding type for fragment_v3_home with no view fields and no variables, so it holds only the
 * root kept by ViewDataBinding. The static inflate and bind factories find the layout through
 * R.layout.fragment_v3_home. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
 * View references for fragment_v3_home (normally generated).
 */
public abstract class FragmentV3HomeBinding extends ViewDataBinding {
  protected FragmentV3HomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observed fields to track; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; inflateInternal creates the binding
    // registered for this layout id.
    return ViewDataBinding.<FragmentV3HomeBinding>inflateInternal(inflater, R.layout.fragment_v3_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV3HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentV3HomeBinding>inflateInternal(inflater, R.layout.fragment_v3_home, null, false, component);
  }

  public static FragmentV3HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV3HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes the view's layout is
    // fragment_v3_home.
    return (FragmentV3HomeBinding)bind(component, view, R.layout.fragment_v3_home);
  }
}

