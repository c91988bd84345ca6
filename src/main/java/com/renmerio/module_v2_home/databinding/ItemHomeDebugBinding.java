/*
 * Declares the data-binding type for the item_home_debug layout, which holds one bindable String
 * and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_home_debug layout id. Each bind overload ends in
 * the base bind with that same id. When no binding component is passed, the default one from
 * DataBindingUtil is used. Subclasses supply setDebug, which decides how a new value reaches the
 * view.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public abstract class ItemHomeDebugBinding extends ViewDataBinding {
  @Bindable
  protected String mDebug;

  protected ItemHomeDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mDebug and schedule a rebind, because getDebug reads
   * the field directly.
   */
  public abstract void setDebug(@Nullable String debug);

  @Nullable
  public String getDebug() {
    return mDebug;
  }

  @NonNull
  public static ItemHomeDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDebugBinding>inflateInternal(inflater, R.layout.item_home_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<ItemHomeDebugBinding>inflateInternal(inflater, R.layout.item_home_debug, null, false, component);
  }

  public static ItemHomeDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemHomeDebugBinding)bind(component, view, R.layout.item_home_debug);
  }
}
