/*
 * Declares the views of the order_item_list layout that a data binding implementation fills in.
 * These are the order code and status texts, a NoTouchRecyclerView of commodities, price, discount
 * and total rows with LinearLayout containers, and a row of action text views. Callers get an
 * instance through the static inflate or bind methods, which route the order_item_list layout id
 * into ViewDataBinding. The object returned is therefore the library's concrete subclass rather
 * than this abstract type. Overloads without a component argument supply DataBindingUtil's default
 * component before delegating.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.weight.NoTouchRecyclerView;

/**
 * Every field is final and set once by the constructor; the subclass decides which inflated view
 * goes into which field.
 */
public abstract class OrderItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView confirmCompleteBtn;

  @NonNull
  public final TextView discountMoney;

  @NonNull
  public final TextView discountMoneyYuan;

  @NonNull
  public final LinearLayout discountRoot;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView immediatePaymentBtn;

  @NonNull
  public final TextView lookContractBtn;

  @NonNull
  public final LinearLayout orderBtnStatusRoot;

  @NonNull
  public final TextView orderCode;

  /**
   * Typed as the module's NoTouchRecyclerView rather than a plain RecyclerView, so the subclass's
   * cast of the inflated view must match that class.
   */
  @NonNull
  public final NoTouchRecyclerView orderCommodityRecycle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView shareOrderBtn;

  @NonNull
  public final TextView signContractBtn;

  @NonNull
  public final TextView totalName;

  @NonNull
  public final TextView totalPriceMoney;

  @NonNull
  public final TextView totalPriceMoneyYuan;

  @NonNull
  public final LinearLayout totalPriceRoot;

  @NonNull
  public final TextView totalPriceTxt;

  @NonNull
  public final LinearLayout totalRoot;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final TextView totalTxtYuan;

  /**
   * Parameters follow the alphabetical order of the field names, and OrderItemListBindingImpl
   * passes views in exactly this order by their index in its bindings array, so adding or renaming
   * a view changes both sides.
   */
  protected OrderItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelOrderBtn, TextView confirmCompleteBtn, TextView discountMoney,
      TextView discountMoneyYuan, LinearLayout discountRoot, TextView discountTxt,
      TextView immediatePaymentBtn, TextView lookContractBtn, LinearLayout orderBtnStatusRoot,
      TextView orderCode, NoTouchRecyclerView orderCommodityRecycle, TextView orderStatus,
      TextView shareOrderBtn, TextView signContractBtn, TextView totalName,
      TextView totalPriceMoney, TextView totalPriceMoneyYuan, LinearLayout totalPriceRoot,
      TextView totalPriceTxt, LinearLayout totalRoot, TextView totalTxt, TextView totalTxtYuan) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // OrderItemListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderBtn = cancelOrderBtn;
    this.confirmCompleteBtn = confirmCompleteBtn;
    this.discountMoney = discountMoney;
    this.discountMoneyYuan = discountMoneyYuan;
    this.discountRoot = discountRoot;
    this.discountTxt = discountTxt;
    this.immediatePaymentBtn = immediatePaymentBtn;
    this.lookContractBtn = lookContractBtn;
    this.orderBtnStatusRoot = orderBtnStatusRoot;
    this.orderCode = orderCode;
    this.orderCommodityRecycle = orderCommodityRecycle;
    this.orderStatus = orderStatus;
    this.shareOrderBtn = shareOrderBtn;
    this.signContractBtn = signContractBtn;
    this.totalName = totalName;
    this.totalPriceMoney = totalPriceMoney;
    this.totalPriceMoneyYuan = totalPriceMoneyYuan;
    this.totalPriceRoot = totalPriceRoot;
    this.totalPriceTxt = totalPriceTxt;
    this.totalRoot = totalRoot;
    this.totalTxt = totalTxt;
    this.totalTxtYuan = totalTxtYuan;
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.order_item_list selects both the layout that is inflated and the binding class the
    // library creates for it.
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, null, false, component);
  }

  public static OrderItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an order_item_list layout, since the library returns
    // the binding registered for that layout id.
    return (OrderItemListBinding)bind(component, view, R.layout.order_item_list);
  }
}
