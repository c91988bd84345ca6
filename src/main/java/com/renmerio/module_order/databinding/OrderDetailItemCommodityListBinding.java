/*
 * Holds direct references to the views of the order_detail_item_commodity_list layout and supplies
 * the static entry points that build one. Each inflate overload either falls back to
 * DataBindingUtil's default component or passes the given component to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the concrete binding
 * subclass. The bind overloads wrap a view that was already inflated from this layout. The view
 * fields are final and are set once by the protected constructor, which a subclass calls after it
 * has found every view, so callers read the views without any lookup.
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
 * Abstract so that callers depend only on the typed view fields; the instance they receive is the
 * subclass that maps the views and tracks rebind state.
 */
public abstract class OrderDetailItemCommodityListBinding extends ViewDataBinding {
  /**
   * The binding sets neither an adapter nor a layout manager on this list, so other code must
   * supply both.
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

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be called on it without
   * a cast.
   */
  @NonNull
  public final View commoditySegmentationLine;

  @NonNull
  public final TextView confirmCompleteBtn;

  @NonNull
  public final TextView detailLookGoodDetailLabelTxt;

  @NonNull
  public final LinearLayout detailLookGoodDetailLy;

  @NonNull
  public final TextView detailLookGoodDetailTxt;

  @NonNull
  public final ImageView detailServiceCommodityImage;

  @NonNull
  public final TextView detailServiceCommoditySku;

  @NonNull
  public final LinearLayout detailServiceCommoditySkuAndTradeMarkRoot;

  @NonNull
  public final LinearLayout lookServiceDetailRoot;

  @NonNull
  public final LinearLayout operatingRoot;

  @NonNull
  public final TextView orderDetailLookSheet;

  @NonNull
  public final TextView orderProcessingProgress;

  @NonNull
  public final TextView productPackageContentTxt;

  @NonNull
  public final ImageView productPackageImage;

  @NonNull
  public final TextView productPackageName;

  @NonNull
  public final RelativeLayout productPackageRoot;

  @NonNull
  public final RelativeLayout serviceCommoditySkuRoot;

  @NonNull
  public final TextView serviceDetailContent;

  @NonNull
  public final TextView serviceDetailName;

  @NonNull
  public final RelativeLayout serviceDetailRoot;

  /**
   * Receives every view already found and cast by the subclass. The argument order must match the
   * subclass call exactly, because swapping two views of the same type would still compile and
   * bind the wrong widget.
   */
  protected OrderDetailItemCommodityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addedServiceRcv, LinearLayout addedServiceRoot,
      ImageView commodityImage, TextView commodityName, TextView commodityNum,
      TextView commodityPrice, LinearLayout commodityPriceRoot, View commoditySegmentationLine,
      TextView confirmCompleteBtn, TextView detailLookGoodDetailLabelTxt,
      LinearLayout detailLookGoodDetailLy, TextView detailLookGoodDetailTxt,
      ImageView detailServiceCommodityImage, TextView detailServiceCommoditySku,
      LinearLayout detailServiceCommoditySkuAndTradeMarkRoot, LinearLayout lookServiceDetailRoot,
      LinearLayout operatingRoot, TextView orderDetailLookSheet, TextView orderProcessingProgress,
      TextView productPackageContentTxt, ImageView productPackageImage, TextView productPackageName,
      RelativeLayout productPackageRoot, RelativeLayout serviceCommoditySkuRoot,
      TextView serviceDetailContent, TextView serviceDetailName, RelativeLayout serviceDetailRoot) {
    // The local field count sizes the listener slots that the base class keeps for observable
    // fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addedServiceRcv = addedServiceRcv;
    this.addedServiceRoot = addedServiceRoot;
    this.commodityImage = commodityImage;
    this.commodityName = commodityName;
    this.commodityNum = commodityNum;
    this.commodityPrice = commodityPrice;
    this.commodityPriceRoot = commodityPriceRoot;
    this.commoditySegmentationLine = commoditySegmentationLine;
    this.confirmCompleteBtn = confirmCompleteBtn;
    this.detailLookGoodDetailLabelTxt = detailLookGoodDetailLabelTxt;
    this.detailLookGoodDetailLy = detailLookGoodDetailLy;
    this.detailLookGoodDetailTxt = detailLookGoodDetailTxt;
    this.detailServiceCommodityImage = detailServiceCommodityImage;
    this.detailServiceCommoditySku = detailServiceCommoditySku;
    this.detailServiceCommoditySkuAndTradeMarkRoot = detailServiceCommoditySkuAndTradeMarkRoot;
    this.lookServiceDetailRoot = lookServiceDetailRoot;
    this.operatingRoot = operatingRoot;
    this.orderDetailLookSheet = orderDetailLookSheet;
    this.orderProcessingProgress = orderProcessingProgress;
    this.productPackageContentTxt = productPackageContentTxt;
    this.productPackageImage = productPackageImage;
    this.productPackageName = productPackageName;
    this.productPackageRoot = productPackageRoot;
    this.serviceCommoditySkuRoot = serviceCommoditySkuRoot;
    this.serviceDetailContent = serviceDetailContent;
    this.serviceDetailName = serviceDetailName;
    this.serviceDetailRoot = serviceDetailRoot;
  }

  /**
   * Uses the default component set through DataBindingUtil, if one was set. With attachToRoot true
   * the inflated tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OrderDetailItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_detail_item_commodity_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderDetailItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the resource id passed here decides which
    // layout is inflated, so it must stay in step with the view fields above.
    return ViewDataBinding.<OrderDetailItemCommodityListBinding>inflateInternal(inflater, R.layout.order_detail_item_commodity_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into layout parameters.
   */
  @NonNull
  public static OrderDetailItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_detail_item_commodity_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderDetailItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailItemCommodityListBinding>inflateInternal(inflater, R.layout.order_detail_item_commodity_list, null, false, component);
  }

  /**
   * Wraps a view that already carries this layout instead of inflating a new one, using the
   * default component.
   */
  public static OrderDetailItemCommodityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderDetailItemCommodityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound only when the view was inflated from order_detail_item_commodity_list,
    // because the layout id selects which binding class is built.
    return (OrderDetailItemCommodityListBinding)bind(component, view, R.layout.order_detail_item_commodity_list);
  }
}
