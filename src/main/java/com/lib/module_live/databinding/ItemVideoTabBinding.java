/*
 * Binding for item_video_tab that exposes no view fields, only one bindable String, tabName, which
 * the subclass writes into the tab's text. The inflate and bind overloads resolve to
 * R.layout.item_video_tab through ViewDataBinding. getTabName returns whatever setTabName last
 * stored, which may be null.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;

public abstract class ItemVideoTabBinding extends ViewDataBinding {
  /**
   * Only setTabName in the subclass writes this field, and null is allowed.
   */
  @Bindable
  protected String mTabName;

  protected ItemVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the binding dirty and requests a rebind, so the label updates on a later
   * frame.
   */
  public abstract void setTabName(@Nullable String tabName);

  @Nullable
  public String getTabName() {
    return mTabName;
  }

  @NonNull
  public static ItemVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent. With attachToRoot
    // false, root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTabBinding>inflateInternal(inflater, R.layout.item_video_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemVideoTabBinding>inflateInternal(inflater, R.layout.item_video_tab, null, false, component);
  }

  public static ItemVideoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_tab.
    return (ItemVideoTabBinding)bind(component, view, R.layout.item_video_tab);
  }
}
