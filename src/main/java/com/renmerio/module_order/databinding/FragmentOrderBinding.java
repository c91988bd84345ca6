/*
 * Base binding for the order fragment layout, holding typed references to its three views and
 * offering ways to inflate or bind it. The references are set once in the constructor and never
 * change afterwards.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.renmerio.module_order.R;

/**
 * Binding for fragment_order: the status tabs, their pages and the shopping-cart button; no variables.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShoppingCar;

  @NonNull
  public final CommonTabLayout orderTab;

  @NonNull
  public final ViewPager orderViewPager;

  /**
   * Subclasses hand in the views they found by id; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShoppingCar, CommonTabLayout orderTab, ViewPager orderViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShoppingCar = btnShoppingCar;
    this.orderTab = orderTab;
    this.orderViewPager = orderViewPager;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_order into the given parent and, when attachToRoot is true, adds
    // the result to it; the default binding component is used.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view through the binding looked up for R.layout.fragment_order;
    // the cast assumes that binding is of this type.
    return (FragmentOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order);
  }
}
