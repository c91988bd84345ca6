/*
 * Declares the data-bound contract for the item_classify_sort_trade layout: a single bindable
 * FilterBean and the inflate and bind factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The concrete setFilterBean is left to a subclass, and
 * no child views are exposed as fields.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.FilterBean;

/**
 * 分类筛选行业分类
 */
public abstract class ItemClassifySortTradeBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setFilterBean; getFilterBean returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected FilterBean mFilterBean;

  protected ItemClassifySortTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the bean and request a rebind; null is accepted.
   */
  public abstract void setFilterBean(@Nullable FilterBean filterBean);

  @Nullable
  public FilterBean getFilterBean() {
    return mFilterBean;
  }

  @NonNull
  public static ItemClassifySortTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifySortTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the caller decides whether root receives the view or only
    // lends layout parameters.
    return ViewDataBinding.<ItemClassifySortTradeBinding>inflateInternal(inflater, R.layout.item_classify_sort_trade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifySortTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifySortTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassifySortTradeBinding>inflateInternal(inflater, R.layout.item_classify_sort_trade, null, false, component);
  }

  public static ItemClassifySortTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifySortTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout through the base class and casts the result to
    // this type.
    return (ItemClassifySortTradeBinding)bind(component, view, R.layout.item_classify_sort_trade);
  }
}
