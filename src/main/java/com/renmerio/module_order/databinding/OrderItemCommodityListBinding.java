/*
 * Declares the abstract data-binding type for a commodity list row. It exposes 14 view references
 * covering the image, name, price and count, the SKU and service-detail rows, the added-service
 * RecyclerView and a divider line. Static inflate and bind methods route through ViewDataBinding
 * with this row's layout id. The overloads without a component use DataBindingUtil's default
 * component. The concrete subclass builds the instance and passes the views to the protected
 * constructor.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

/**
 * A data binding class for the layout: {@code R.layout.order_item_commodity_list}.
 */
public abstract class OrderItemCommodityListBinding extends ViewDataBinding {
  /**
   * Holds the nested list of added services; its adapter and layout manager are set elsewhere, not
   * by this binding.
   */
  @NonNull
  public final RecyclerView addedServiceRcv;

  @NonNull
  public final LinearLayout addedServiceRoot;

  @NonNull
  public final ImageView commodityImage;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView commodityNum;

  @NonNull
  public final TextView commodityPrice;

  @NonNull
  public final LinearLayout commodityPriceRoot;

  @NonNull
  public final View commoditySegmentationLine;

  @NonNull
  public final LinearLayout lookServiceDetailRoot;

  @NonNull
  public final TextView serviceCommoditySku;

  @NonNull
  public final RelativeLayout serviceCommoditySkuRoot;

  @NonNull
  public final TextView serviceDetailContent;

  @NonNull
  public final TextView serviceDetailName;

  @NonNull
  public final RelativeLayout serviceDetailRoot;

  /**
   * The subclass supplies each view already cast from its mapped slot, plus the count of
   * observable local fields tracked by ViewDataBinding.
   */
  protected OrderItemCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addedServiceRcv, LinearLayout addedServiceRoot, ImageView commodityImage,
      TextView commodityName, TextView commodityNum, TextView commodityPrice,
      LinearLayout commodityPriceRoot, View commoditySegmentationLine,
      LinearLayout lookServiceDetailRoot, TextView serviceCommoditySku,
      RelativeLayout serviceCommoditySkuRoot, TextView serviceDetailContent,
      TextView serviceDetailName, RelativeLayout serviceDetailRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedServiceRcv = addedServiceRcv;
    this.addedServiceRoot = addedServiceRoot;
    this.commodityImage = commodityImage;
    this.commodityName = commodityName;
    this.commodityNum = commodityNum;
    this.commodityPrice = commodityPrice;
    this.commodityPriceRoot = commodityPriceRoot;
    this.commoditySegmentationLine = commoditySegmentationLine;
    this.lookServiceDetailRoot = lookServiceDetailRoot;
    this.serviceCommoditySku = serviceCommoditySku;
    this.serviceCommoditySkuRoot = serviceCommoditySkuRoot;
    this.serviceDetailContent = serviceDetailContent;
    this.serviceDetailName = serviceDetailName;
    this.serviceDetailRoot = serviceDetailRoot;
  }

  @NonNull
  public static OrderItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the generated binding registered for that
    // layout id, then casts it to this type.
    return ViewDataBinding.<OrderItemCommodityListBinding>inflateInternal(inflater, R.layout.order_item_commodity_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<OrderItemCommodityListBinding>inflateInternal(inflater, R.layout.order_item_commodity_list, null, false, component);
  }

  public static OrderItemCommodityListBinding bind(@NonNull View view) {
    // Binds to an already-inflated view of this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemCommodityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates the binding for the view and layout id; the cast assumes the view came
    // from this layout.
    return (OrderItemCommodityListBinding)bind(component, view, R.layout.order_item_commodity_list);
  }
}
