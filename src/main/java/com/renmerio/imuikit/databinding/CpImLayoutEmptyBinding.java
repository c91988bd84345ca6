/*
 * Typed entry point for the empty-view layout. Every inflate and bind overload passes the single
 * layout id to the ViewDataBinding base and casts the result to this type. The short overloads
 * fill in DataBindingUtil's default component; the deprecated ones take a component explicitly. It
 * has no view fields, so callers reach the layout only through getRoot().
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of cp_im_layout_empty, the empty view of the contact lists; the caller only listens for
 * clicks on its root.
 */
public abstract class CpImLayoutEmptyBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses such as CpImLayoutEmptyBindingImpl call it; the field count goes
   * straight to the base.
   */
  protected CpImLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CpImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent and without attaching; the cast expects this layout to map to this
    // binding type.
    return (CpImLayoutEmptyBinding)inflateInternal(inflater, R.layout.cp_im_layout_empty, null, false, bindingComponent);
  }

  @NonNull
  public static CpImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CpImLayoutEmptyBinding)inflateInternal(inflater, R.layout.cp_im_layout_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpImLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpImLayoutEmptyBinding bind(@NonNull View view, Object bindingComponent) {
    return (CpImLayoutEmptyBinding)bind(bindingComponent, view, R.layout.cp_im_layout_empty);
  }
}
