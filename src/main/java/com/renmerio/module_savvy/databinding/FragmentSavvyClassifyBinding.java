/*
 * Typed binding for the fragment_savvy_classify layout. It declares no view fields, so callers
 * reach its views only through the root that getRoot returns. Inflate overloads that omit a
 * component pass DataBindingUtil's default one, and every path names the fragment_savvy_classify
 * layout id.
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

public abstract class FragmentSavvyClassifyBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected FragmentSavvyClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyClassifyBinding>inflateInternal(inflater, R.layout.fragment_savvy_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout parameters
    // are not resolved.
    return ViewDataBinding.<FragmentSavvyClassifyBinding>inflateInternal(inflater, R.layout.fragment_savvy_classify, null, false, component);
  }

  public static FragmentSavvyClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_savvy_classify, since that id decides which binding the
    // library returns for it.
    return (FragmentSavvyClassifyBinding)bind(component, view, R.layout.fragment_savvy_classify);
  }
}
