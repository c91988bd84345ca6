/*
 * Binding type for item_home_cms_2, which has no view fields and no variables, so it holds only
 * the root kept by ViewDataBinding. Static factories inflate the layout or attach to an existing
 * view through R.layout.item_home_cms_2. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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
 * View references for item_home_cms_2 (normally generated).
 */
public abstract class ItemHomeCms2Binding extends ViewDataBinding {
  protected ItemHomeCms2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's tracking of observed fields; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root, and the returned binding belongs
    // to the inflated layout.
    return ViewDataBinding.<ItemHomeCms2Binding>inflateInternal(inflater, R.layout.item_home_cms_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCms2Binding>inflateInternal(inflater, R.layout.item_home_cms_2, null, false, component);
  }

  public static ItemHomeCms2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCms2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by layout id; the cast assumes that
    // layout is item_home_cms_2.
    return (ItemHomeCms2Binding)bind(component, view, R.layout.item_home_cms_2);
  }
}

