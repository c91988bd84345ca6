/*
 * Data-binding base for the refresh-list fragment layout, holding the refresh container and its
 * plain RecyclerView. The subclass passes both views in. Every inflate overload resolves through
 * ViewDataBinding.inflateInternal with R.layout.fg_refresh_list_layout, and both bind overloads
 * resolve through ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

public abstract class FgRefreshListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CpsSmartRefreshLayout acInviteListRefreshLy;

  @NonNull
  public final RecyclerView acInviteListView;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks; the subclass passes 0.
   */
  protected FgRefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CpsSmartRefreshLayout acInviteListRefreshLy, RecyclerView acInviteListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acInviteListRefreshLy = acInviteListRefreshLy;
    this.acInviteListView = acInviteListView;
  }

  @NonNull
  public static FgRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FgRefreshListLayoutBinding)ViewDataBinding.<FgRefreshListLayoutBinding>inflateInternal(inflater, R.layout.fg_refresh_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FgRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return (FgRefreshListLayoutBinding)ViewDataBinding.<FgRefreshListLayoutBinding>inflateInternal(inflater, R.layout.fg_refresh_list_layout, null, false, component);
  }

  public static FgRefreshListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgRefreshListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating again.
    return (FgRefreshListLayoutBinding)bind(component, view, R.layout.fg_refresh_list_layout);
  }
}
