/*
 * Exposes the views of the order confirmation goods row layout together with one bindable product
 * record. Instances come from the static inflate or bind factories, which pass the
 * adapter_order_confirm_goods_item layout id to the data binding library. The concrete subclass
 * that the library builds calls the constructor here with the nine views it found, and they stay
 * fixed afterwards. The product record enters only through the abstract setter and is read back
 * with getMMoreGoodsBean.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;

public abstract class AdapterOrderConfirmGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterGoodsContent;

  @NonNull
  public final TextView adapterGoodsName;

  @NonNull
  public final TextView adapterGoodsOneNumber;

  @NonNull
  public final LinearLayout adapterMoreDataLy;

  @NonNull
  public final TextView adapterMoreDataMoney;

  @NonNull
  public final TextView adapterMoreDataMoneyLabel;

  @NonNull
  public final TextView adapterMoreDataMoneyY;

  @NonNull
  public final TextView adapterMoreDataNumber;

  /**
   * Declared as a plain View, so any view type under this id is accepted without a narrower cast.
   */
  @NonNull
  public final View adapterOrderConfirmLine;

  /**
   * Null until setMMoreGoodsBean is called with a record.
   */
  @Bindable
  protected ConfirmOrderBean.ProductVoBean mMMoreGoodsBean;

  /**
   * Each argument must be the view for the matching id in the inflated layout, because the final
   * fields are assigned once here.
   */
  protected AdapterOrderConfirmGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adapterGoodsContent, TextView adapterGoodsName,
      TextView adapterGoodsOneNumber, LinearLayout adapterMoreDataLy, TextView adapterMoreDataMoney,
      TextView adapterMoreDataMoneyLabel, TextView adapterMoreDataMoneyY,
      TextView adapterMoreDataNumber, View adapterOrderConfirmLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterGoodsContent = adapterGoodsContent;
    this.adapterGoodsName = adapterGoodsName;
    this.adapterGoodsOneNumber = adapterGoodsOneNumber;
    this.adapterMoreDataLy = adapterMoreDataLy;
    this.adapterMoreDataMoney = adapterMoreDataMoney;
    this.adapterMoreDataMoneyLabel = adapterMoreDataMoneyLabel;
    this.adapterMoreDataMoneyY = adapterMoreDataMoneyY;
    this.adapterMoreDataNumber = adapterMoreDataNumber;
    this.adapterOrderConfirmLine = adapterOrderConfirmLine;
  }

  /**
   * The subclass decides whether a new record triggers any rebinding.
   */
  public abstract void setMMoreGoodsBean(
      @Nullable ConfirmOrderBean.ProductVoBean mMoreGoodsBean);

  @Nullable
  public ConfirmOrderBean.ProductVoBean getMMoreGoodsBean() {
    return mMMoreGoodsBean;
  }

  @NonNull
  public static AdapterOrderConfirmGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the component that DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderConfirmGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<AdapterOrderConfirmGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_order_confirm_goods_item, null, false, component);
  }

  @NonNull
  public static AdapterOrderConfirmGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root during inflation; with false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderConfirmGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderConfirmGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_order_confirm_goods_item, root, attachToRoot, component);
  }

  public static AdapterOrderConfirmGoodsItemBinding bind(@NonNull View view) {
    // The view must have been inflated from adapter_order_confirm_goods_item, because that layout
    // id selects the binding class built below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderConfirmGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterOrderConfirmGoodsItemBinding)bind(component, view, R.layout.adapter_order_confirm_goods_item);
  }
}
