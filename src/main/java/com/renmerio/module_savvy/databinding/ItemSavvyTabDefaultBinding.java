/*
 * Binding for the item_savvy_tab_default layout that exposes no view fields, only one bindable
 * SavvyTab variable. Static factories inflate the layout or wrap an existing view of it. The short
 * overloads add DataBindingUtil's default component and forward to those that take one, which call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. Storing the tab and
 * refreshing the views is left to the concrete subclass through the abstract setTab, and getTab
 * reads the stored value back.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.SavvyTab;

public abstract class ItemSavvyTabDefaultBinding extends ViewDataBinding {
  @Bindable
  protected SavvyTab mTab;

  protected ItemSavvyTabDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that storing the value and refreshing the views happen in the concrete subclass;
   * null is accepted.
   */
  public abstract void setTab(@Nullable SavvyTab tab);

  @Nullable
  public SavvyTab getTab() {
    // Null until setTab stores a value, and also after setTab(null).
    return mTab;
  }

  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout for that parent even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemSavvyTabDefaultBinding>inflateInternal(inflater, R.layout.item_savvy_tab_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result; the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemSavvyTabDefaultBinding>inflateInternal(inflater, R.layout.item_savvy_tab_default, null, false, component);
  }

  public static ItemSavvyTabDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyTabDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (ItemSavvyTabDefaultBinding)bind(component, view, R.layout.item_savvy_tab_default);
  }
}
