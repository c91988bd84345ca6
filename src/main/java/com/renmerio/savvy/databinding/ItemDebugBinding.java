/*
 * Creates and attaches bindings for the item_debug layout, which exposes no view fields. The
 * inflate overloads call inflateInternal with R.layout.item_debug, and the bind overloads wrap an
 * existing root of that layout. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ItemDebugBinding extends ViewDataBinding {
  /**
   * No view arguments, because the layout has no id-mapped views.
   */
  protected ItemDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is true, the inflated view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.item_debug and returns the binding built for it.
    return ViewDataBinding.<ItemDebugBinding>inflateInternal(inflater, R.layout.item_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<ItemDebugBinding>inflateInternal(inflater, R.layout.item_debug, null, false, component);
  }

  @NonNull
  public static ItemDebugBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_debug. The cast narrows the library's ViewDataBinding
    // result.
    return (ItemDebugBinding)bind(component, view, R.layout.item_debug);
  }
}
