/*
 * Exposes the ChildSelectRelativeLayout and title TextView of the item_savvy_tab layout along with
 * a bindable ServerTab, and provides static inflate and bind factories for that layout. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). Every factory
 * ends in the base class's inflateInternal or bind with R.layout.item_savvy_tab. setServerTab is
 * abstract; ItemSavvyTabBindingImpl implements it by storing the tab and scheduling a rebind that
 * writes the tab's name into tvTitle.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.ChildSelectRelativeLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.ServerTab;

public abstract class ItemSavvyTabBinding extends ViewDataBinding {
  @NonNull
  public final ChildSelectRelativeLayout relativeChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by ItemSavvyTabBindingImpl.setServerTab and read there during binding; a null tab gives
   * tvTitle null text.
   */
  @Bindable
  protected ServerTab mServerTab;

  protected ItemSavvyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildSelectRelativeLayout relativeChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeChild = relativeChild;
    this.tvTitle = tvTitle;
  }

  public abstract void setServerTab(@Nullable ServerTab serverTab);

  @Nullable
  public ServerTab getServerTab() {
    return mServerTab;
  }

  @NonNull
  public static ItemSavvyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or root only lends layout parameters.
    return ViewDataBinding.<ItemSavvyTabBinding>inflateInternal(inflater, R.layout.item_savvy_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavvyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavvyTabBinding>inflateInternal(inflater, R.layout.item_savvy_tab, null, false, component);
  }

  public static ItemSavvyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemSavvyTabBinding)bind(component, view, R.layout.item_savvy_tab);
  }
}
