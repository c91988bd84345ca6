/*
 * Gives typed access to the imageBottomLin ImageView and the tabName TextView of the
 * item_savvy_tab_default layout, holds a bindable SavvyTab, and offers static inflate and bind
 * factories. Overloads lacking a component forward DataBindingUtil.getDefaultComponent(). All of
 * them finish in the base class's inflateInternal or bind with R.layout.item_savvy_tab_default.
 * Pushing the tab into the views is left to whatever subclass implements the abstract setTab.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyTab;

public abstract class ItemSavvyTabDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBottomLin;

  @NonNull
  public final TextView tabName;

  /**
   * Stays null until a setTab implementation assigns it; getTab returns it as is.
   */
  @Bindable
  protected SavvyTab mTab;

  protected ItemSavvyTabDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBottomLin, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBottomLin = imageBottomLin;
    this.tabName = tabName;
  }

  public abstract void setTab(@Nullable SavvyTab tab);

  @Nullable
  public SavvyTab getTab() {
    return mTab;
  }

  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemSavvyTabDefaultBinding>inflateInternal(inflater, R.layout.item_savvy_tab_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemSavvyTabDefaultBinding>inflateInternal(inflater, R.layout.item_savvy_tab_default, null, false, component);
  }

  public static ItemSavvyTabDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyTabDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (ItemSavvyTabDefaultBinding)bind(component, view, R.layout.item_savvy_tab_default);
  }
}
