/*
 * Binds the fragment_savvy_hot layout without exposing any of its child views: it only inflates
 * that resource or wraps a tree already inflated from it. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that name the
 * layout.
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

public abstract class FragmentSavvyHotBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since this binding publishes no child views.
   */
  protected FragmentSavvyHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component the app registered, or null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHotBinding>inflateInternal(inflater, R.layout.fragment_savvy_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentSavvyHotBinding>inflateInternal(inflater, R.layout.fragment_savvy_hot, null, false, component);
  }

  public static FragmentSavvyHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here is what the library matches the view's binding against.
    return (FragmentSavvyHotBinding)bind(component, view, R.layout.fragment_savvy_hot);
  }
}
