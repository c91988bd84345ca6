/*
 * Declares the data-bound contract for the item_classify_screen_city layout: a bindable CityBean
 * and a public tvCity field for the layout's TextView. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The subclass implements setCity, which is the path
 * by which the city's name reaches tvCity.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.bean.CityBean;
import com.dalmevia.flutter.reform.R;

/**
 * 分类筛选城市
 */
public abstract class ItemClassifyScreenCityBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor from the mapped bindings, so it is the same view the binding
   * writes into.
   */
  @NonNull
  public final TextView tvCity;

  /**
   * Holds the last value given to setCity; getCity returns it unchanged, and it stays null until
   * set.
   */
  @Bindable
  protected CityBean mCity;

  protected ItemClassifyScreenCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public abstract void setCity(@Nullable CityBean city);

  @Nullable
  public CityBean getCity() {
    return mCity;
  }

  @NonNull
  public static ItemClassifyScreenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyScreenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the caller chooses whether root receives the new view or only
    // lends layout parameters.
    return ViewDataBinding.<ItemClassifyScreenCityBinding>inflateInternal(inflater, R.layout.item_classify_screen_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyScreenCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyScreenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifyScreenCityBinding>inflateInternal(inflater, R.layout.item_classify_screen_city, null, false, component);
  }

  public static ItemClassifyScreenCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyScreenCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding through the base class and casts
    // the result to this type.
    return (ItemClassifyScreenCityBinding)bind(component, view, R.layout.item_classify_screen_city);
  }
}
