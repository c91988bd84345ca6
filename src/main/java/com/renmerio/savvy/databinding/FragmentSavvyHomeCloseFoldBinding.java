package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyHomeCloseFoldBinding extends ViewDataBinding {
  protected FragmentSavvyHomeCloseFoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeCloseFoldBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_close_fold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeCloseFoldBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_close_fold, null, false, component);
  }

  public static FragmentSavvyHomeCloseFoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavvyHomeCloseFoldBinding)bind(component, view, R.layout.fragment_savvy_home_close_fold);
  }
}
