/*
 * Declares the typed view holder for the activity_confirm_order layout. It has one final field per
 * identified view, each filled once by a subclass constructor, and static factories that inflate
 * or bind that layout through ViewDataBinding. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated siblings. Those siblings hand the layout
 * id to the library, which builds the concrete subclass. Callers then read the views straight from
 * the public fields, which never change after construction.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.dalmevia.flutter.reform.R;

/**
 * Abstract because only the Impl subclass knows which slot of the inflated tree holds each view,
 * and it supplies them all through the protected constructor.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final View acBaseLayoutError;

  @NonNull
  public final Button acCommitBtn;

  @NonNull
  public final TextView acCommitOrderNeedPayAmount;

  @NonNull
  public final TextView acCommitOrderNeedPayAmountLabel;

  @NonNull
  public final TextView acCommitOrderNeedPayAmountY;

  @NonNull
  public final TextView acCommitOrderTypeHintLabel;

  @NonNull
  public final LinearLayout acCommitOrderTypeHintLy;

  @NonNull
  public final TextView acCommitOrderTypeHintTv;

  @NonNull
  public final LinearLayout acConfirmLoadEmptyLy;

  @NonNull
  public final RecyclerView acConfirmOrderListView;

  @NonNull
  public final TextView acConfirmOrderMoreGoodTitle;

  @NonNull
  public final TextView acConfirmOrderMoreGoodTitleLabel;

  @NonNull
  public final RelativeLayout acConfirmOrderMoreGoodTitleLy;

  @NonNull
  public final TextView acMoreDataMoney;

  @NonNull
  public final CheckBox acOrderConfirmAgreementBox;

  @NonNull
  public final TextView acOrderConfirmAgreementTv;

  @NonNull
  public final TextView acOrderConfirmBottomSettleMoneyTv;

  @NonNull
  public final TextView acOrderConfirmBottomSettleMoneyTvLabel;

  @NonNull
  public final TextView acOrderConfirmBottomSettleMoneyTvY;

  @NonNull
  public final TextView acOrderConfirmChoosePayTypeBtn;

  @NonNull
  public final TextView acOrderConfirmContractBtn;

  @NonNull
  public final TextView acOrderConfirmCouponTv;

  @NonNull
  public final EditText acOrderConfirmMarkEv;

  @NonNull
  public final TextView acOrderConfirmMoneyLabelTv;

  @NonNull
  public final TextView acOrderConfirmMoneyTv;

  @NonNull
  public final TextView acOrderConfirmNumberTv;

  @NonNull
  public final LinearLayout acOrderContractLy;

  @NonNull
  public final LinearLayout acSettleMarkLy;

  @NonNull
  public final DggTitleBar acSettleTitle;

  @NonNull
  public final LinearLayout adapterMoreDataMoneyLy;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding to size its
   * tracking of observable fields, and the Impl subclass in this package passes 0. Several
   * parameters share a type, so a caller that swaps two TextViews still compiles but binds the
   * wrong field.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View acBaseLayoutError, Button acCommitBtn, TextView acCommitOrderNeedPayAmount,
      TextView acCommitOrderNeedPayAmountLabel, TextView acCommitOrderNeedPayAmountY,
      TextView acCommitOrderTypeHintLabel, LinearLayout acCommitOrderTypeHintLy,
      TextView acCommitOrderTypeHintTv, LinearLayout acConfirmLoadEmptyLy,
      RecyclerView acConfirmOrderListView, TextView acConfirmOrderMoreGoodTitle,
      TextView acConfirmOrderMoreGoodTitleLabel, RelativeLayout acConfirmOrderMoreGoodTitleLy,
      TextView acMoreDataMoney, CheckBox acOrderConfirmAgreementBox,
      TextView acOrderConfirmAgreementTv, TextView acOrderConfirmBottomSettleMoneyTv,
      TextView acOrderConfirmBottomSettleMoneyTvLabel,
      TextView acOrderConfirmBottomSettleMoneyTvY, TextView acOrderConfirmChoosePayTypeBtn,
      TextView acOrderConfirmContractBtn, TextView acOrderConfirmCouponTv,
      EditText acOrderConfirmMarkEv, TextView acOrderConfirmMoneyLabelTv,
      TextView acOrderConfirmMoneyTv, TextView acOrderConfirmNumberTv,
      LinearLayout acOrderContractLy, LinearLayout acSettleMarkLy, DggTitleBar acSettleTitle,
      LinearLayout adapterMoreDataMoneyLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acBaseLayoutError = acBaseLayoutError;
    this.acCommitBtn = acCommitBtn;
    this.acCommitOrderNeedPayAmount = acCommitOrderNeedPayAmount;
    this.acCommitOrderNeedPayAmountLabel = acCommitOrderNeedPayAmountLabel;
    this.acCommitOrderNeedPayAmountY = acCommitOrderNeedPayAmountY;
    this.acCommitOrderTypeHintLabel = acCommitOrderTypeHintLabel;
    this.acCommitOrderTypeHintLy = acCommitOrderTypeHintLy;
    this.acCommitOrderTypeHintTv = acCommitOrderTypeHintTv;
    this.acConfirmLoadEmptyLy = acConfirmLoadEmptyLy;
    this.acConfirmOrderListView = acConfirmOrderListView;
    this.acConfirmOrderMoreGoodTitle = acConfirmOrderMoreGoodTitle;
    this.acConfirmOrderMoreGoodTitleLabel = acConfirmOrderMoreGoodTitleLabel;
    this.acConfirmOrderMoreGoodTitleLy = acConfirmOrderMoreGoodTitleLy;
    this.acMoreDataMoney = acMoreDataMoney;
    this.acOrderConfirmAgreementBox = acOrderConfirmAgreementBox;
    this.acOrderConfirmAgreementTv = acOrderConfirmAgreementTv;
    this.acOrderConfirmBottomSettleMoneyTv = acOrderConfirmBottomSettleMoneyTv;
    this.acOrderConfirmBottomSettleMoneyTvLabel = acOrderConfirmBottomSettleMoneyTvLabel;
    this.acOrderConfirmBottomSettleMoneyTvY = acOrderConfirmBottomSettleMoneyTvY;
    this.acOrderConfirmChoosePayTypeBtn = acOrderConfirmChoosePayTypeBtn;
    this.acOrderConfirmContractBtn = acOrderConfirmContractBtn;
    this.acOrderConfirmCouponTv = acOrderConfirmCouponTv;
    this.acOrderConfirmMarkEv = acOrderConfirmMarkEv;
    this.acOrderConfirmMoneyLabelTv = acOrderConfirmMoneyLabelTv;
    this.acOrderConfirmMoneyTv = acOrderConfirmMoneyTv;
    this.acOrderConfirmNumberTv = acOrderConfirmNumberTv;
    this.acOrderContractLy = acOrderContractLy;
    this.acSettleMarkLy = acSettleMarkLy;
    this.acSettleTitle = acSettleTitle;
    this.adapterMoreDataMoneyLy = adapterMoreDataMoneyLy;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_order and returns the binding the library
    // creates for that layout id, typed by the explicit type argument.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attach false.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding for the given view, so the view
    // should be the root of an inflated activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
