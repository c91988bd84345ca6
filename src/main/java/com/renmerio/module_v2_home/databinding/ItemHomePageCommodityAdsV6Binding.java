/*
 * Exposes the item_home_page_commodity_ads_v6 layout through typed factories and one view field
 * for its image. The protected constructor receives that ImageView from a subclass, which finds it
 * in the inflated tree. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.item_home_page_commodity_ads_v6. Every bind path ends in the library's lookup for the
 * same id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_page_commodity_ads_v6 (normally generated).
 */
public abstract class ItemHomePageCommodityAdsV6Binding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it points at the view with id
   * item_home_commodity_ads_img, so callers load images into it directly.
   */
  @NonNull
  public final ImageView itemHomeCommodityAdsImg;

  /**
   * Subclasses must pass the ImageView found in their own tree; this constructor stores it without
   * checking it.
   */
  protected ItemHomePageCommodityAdsV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeCommodityAdsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeCommodityAdsImg = itemHomeCommodityAdsImg;
  }

  @NonNull
  public static ItemHomePageCommodityAdsV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; the default component is fetched here and passed to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityAdsV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageCommodityAdsV6Binding>inflateInternal(inflater, R.layout.item_home_page_commodity_ads_v6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageCommodityAdsV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityAdsV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot: the tree is inflated on its own, and the caller adds
    // it.
    return ViewDataBinding.<ItemHomePageCommodityAdsV6Binding>inflateInternal(inflater, R.layout.item_home_page_commodity_ads_v6, null, false, component);
  }

  public static ItemHomePageCommodityAdsV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageCommodityAdsV6Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; this works only for a view inflated from
    // item_home_page_commodity_ads_v6.
    return (ItemHomePageCommodityAdsV6Binding)bind(component, view, R.layout.item_home_page_commodity_ads_v6);
  }
}

