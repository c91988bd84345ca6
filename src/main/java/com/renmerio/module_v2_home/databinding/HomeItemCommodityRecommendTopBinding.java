/*
 * Gives typed access to the two image views and two text views of the
 * home_item_commodity_recommend_top layout, and supplies static factories that either inflate that
 * layout or wrap a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers can use them and skip the deprecated forms.
 * The class is abstract and its constructor protected, so instances come only from these
 * factories, never from new.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public abstract class HomeItemCommodityRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendLeftImage;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final ImageView recommendRightImage;

  @NonNull
  public final TextView recommendTable;

  /**
   * The view references arrive already resolved and are stored once in final fields, so they stay
   * fixed for the binding's lifetime; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected HomeItemCommodityRecommendTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recommendLeftImage, TextView recommendName,
      ImageView recommendRightImage, TextView recommendTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLeftImage = recommendLeftImage;
    this.recommendName = recommendName;
    this.recommendRightImage = recommendRightImage;
    this.recommendTable = recommendTable;
  }

  @NonNull
  public static HomeItemCommodityRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, supplying the default binding component so
    // callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemCommodityRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemCommodityRecommendTopBinding>inflateInternal(inflater, R.layout.home_item_commodity_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemCommodityRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemCommodityRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means LayoutInflater ignores the root's layout_ attributes,
    // so the caller must set layout params when adding the root somewhere.
    return ViewDataBinding.<HomeItemCommodityRecommendTopBinding>inflateInternal(inflater, R.layout.home_item_commodity_recommend_top, null, false, component);
  }

  public static HomeItemCommodityRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemCommodityRecommendTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast only holds when the view was inflated
    // from home_item_commodity_recommend_top.
    return (HomeItemCommodityRecommendTopBinding)bind(component, view, R.layout.home_item_commodity_recommend_top);
  }
}
