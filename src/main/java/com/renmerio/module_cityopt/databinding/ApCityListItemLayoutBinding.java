/*
 * Abstract data binding for R.layout.ap_city_list_item_layout that exposes the mCityName TextView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id and each bind
 * overload in ViewDataBinding.bind; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_cityopt.R;

@SuppressWarnings("unchecked")
public abstract class ApCityListItemLayoutBinding extends ViewDataBinding {
  /**
   * The view with id mCityName, passed in by the concrete binding from its mapped views.
   */
  @NonNull
  public final TextView mCityName;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes 0.
   */
  protected ApCityListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCityName = mCityName;
  }

  @NonNull
  public static ApCityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApCityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated item view is added to root as well
    // as returned.
    return ViewDataBinding.<ApCityListItemLayoutBinding>inflateInternal(inflater, R.layout.ap_city_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApCityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApCityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the item's root element are not
    // applied against any parent.
    return ViewDataBinding.<ApCityListItemLayoutBinding>inflateInternal(inflater, R.layout.ap_city_list_item_layout, null, false, component);
  }

  public static ApCityListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApCityListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApCityListItemLayoutBinding)bind(component, view, R.layout.ap_city_list_item_layout);
  }
}
