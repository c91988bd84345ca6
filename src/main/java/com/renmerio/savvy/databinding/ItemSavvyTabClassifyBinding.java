/*
 * Exposes the ImageView imageBottomLin and the TextView tabName of the item_savvy_tab_classify
 * layout together with a bindable SavvyTab, and provides static inflate and bind factories.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() on. Each one
 * ends in the base class's inflateInternal or bind with this layout's id. setTab is abstract, so
 * how the tab reaches the views is left to a concrete subclass; getTab returns whatever mTab
 * holds.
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

public abstract class ItemSavvyTabClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBottomLin;

  @NonNull
  public final TextView tabName;

  /**
   * Null until an implementation of setTab stores a tab.
   */
  @Bindable
  protected SavvyTab mTab;

  protected ItemSavvyTabClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemSavvyTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSavvyTabClassifyBinding>inflateInternal(inflater, R.layout.item_savvy_tab_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyTabClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemSavvyTabClassifyBinding>inflateInternal(inflater, R.layout.item_savvy_tab_classify, null, false, component);
  }

  public static ItemSavvyTabClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyTabClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind is typed as ViewDataBinding.
    return (ItemSavvyTabClassifyBinding)bind(component, view, R.layout.item_savvy_tab_classify);
  }
}
