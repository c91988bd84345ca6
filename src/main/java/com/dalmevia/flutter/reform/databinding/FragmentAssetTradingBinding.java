/*
 * Declares the data binding for the asset trading fragment layout: a CpsAUTabScreenGroup and a
 * ViewPager as final fields, with no bindable variables. Instances come from ViewDataBinding's
 * inflateInternal or bind, which create the concrete subclass for this layout; the static methods
 * here only supply the layout ID and the binding component. Overloads without a component use
 * DataBindingUtil's default, which is null unless one has been set.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.lib_common.widget.CpsAUTabScreenGroup;
import com.dalmevia.flutter.reform.R;

public abstract class FragmentAssetTradingBinding extends ViewDataBinding {
  @NonNull
  public final CpsAUTabScreenGroup screenGroup;

  @NonNull
  public final ViewPager vpAssetTrading;

  /**
   * _localFieldCount counts the observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentAssetTradingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CpsAUTabScreenGroup screenGroup, ViewPager vpAssetTrading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenGroup = screenGroup;
    this.vpAssetTrading = vpAssetTrading;
  }

  @NonNull
  public static FragmentAssetTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment layout and returns the binding created for its root.
    return ViewDataBinding.<FragmentAssetTradingBinding>inflateInternal(inflater, R.layout.fragment_asset_trading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentAssetTradingBinding>inflateInternal(inflater, R.layout.fragment_asset_trading, null, false, component);
  }

  @NonNull
  public static FragmentAssetTradingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetTradingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes the binding found for it is of this
    // type.
    return (FragmentAssetTradingBinding)bind(component, view, R.layout.fragment_asset_trading);
  }
}
