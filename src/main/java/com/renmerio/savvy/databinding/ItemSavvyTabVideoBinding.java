/*
 * Exposes the imageArrow and imageBottomLin ImageViews and the tabName TextView of the
 * item_savvy_tab_video layout, plus a bindable SavvyTab, with static inflate and bind factories.
 * Overloads without a component argument hand DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Those call the base class's inflateInternal or bind with
 * R.layout.item_savvy_tab_video. setTab is abstract, so a concrete subclass decides what the tab
 * changes in the three views.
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

public abstract class ItemSavvyTabVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBottomLin;

  @NonNull
  public final TextView tabName;

  /**
   * Null until an implementation of setTab stores a tab; getTab reads it back.
   */
  @Bindable
  protected SavvyTab mTab;

  protected ItemSavvyTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow, ImageView imageBottomLin, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageBottomLin = imageBottomLin;
    this.tabName = tabName;
  }

  public abstract void setTab(@Nullable SavvyTab tab);

  @Nullable
  public SavvyTab getTab() {
    return mTab;
  }

  @NonNull
  public static ItemSavvyTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemSavvyTabVideoBinding>inflateInternal(inflater, R.layout.item_savvy_tab_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, leaving the returned view detached.
    return ViewDataBinding.<ItemSavvyTabVideoBinding>inflateInternal(inflater, R.layout.item_savvy_tab_video, null, false, component);
  }

  public static ItemSavvyTabVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyTabVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast required because the base bind is typed as ViewDataBinding.
    return (ItemSavvyTabVideoBinding)bind(component, view, R.layout.item_savvy_tab_video);
  }
}
