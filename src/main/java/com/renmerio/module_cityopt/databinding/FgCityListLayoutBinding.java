/*
 * Gives typed access to the city-list fragment layout, whose one exposed view is the RecyclerView
 * mList. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fg_city_list_layout, and bind wraps a view that is already inflated. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_cityopt.R;

public abstract class FgCityListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  protected FgCityListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass mapped, and non-null from then on.
    this.mList = mList;
  }

  @NonNull
  public static FgCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; when attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FgCityListLayoutBinding>inflateInternal(inflater, R.layout.fg_city_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FgCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view tree is detached.
    return ViewDataBinding.<FgCityListLayoutBinding>inflateInternal(inflater, R.layout.fg_city_list_layout, null, false, component);
  }

  public static FgCityListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCityListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fg_city_list_layout.
    return (FgCityListLayoutBinding)bind(component, view, R.layout.fg_city_list_layout);
  }
}
