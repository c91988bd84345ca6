/*
 * Typed binding for the fragment_savvy_hot layout. It exposes no named views, so callers work
 * through the root held by ViewDataBinding. Every inflate and bind overload passes the
 * fragment_savvy_hot id, and the ones without a component use DataBindingUtil's default.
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

public abstract class FragmentSavvyHotBinding extends ViewDataBinding {

  protected FragmentSavvyHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is forwarded unchanged, and ViewDataBinding uses it to size its observed-field
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    // Inflates without a parent, so the caller decides where the returned root is attached.
    return ViewDataBinding.<FragmentSavvyHotBinding>inflateInternal(inflater, R.layout.fragment_savvy_hot, null, false, component);
  }

  public static FragmentSavvyHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_savvy_hot id tells the library which binding to create, so the view must come
    // from that layout.
    return (FragmentSavvyHotBinding)bind(component, view, R.layout.fragment_savvy_hot);
  }
}
