/*
 * Gives typed access to fifty-one views of the order-detail layout, and provides the static
 * factories that create or attach them. Control enters through inflate or bind. The overloads
 * without a component fetch DataBindingUtil's default component and hand off to deprecated
 * overloads, which pass R.layout.activity_order_detail to ViewDataBinding. That call yields a
 * concrete binding whose constructor fills every field here in one pass. The views range from
 * Material app-bar widgets, a CoordinatorLayout and a NestedScrollView to two RecyclerViews, image
 * views, containers and many TextViews.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The class is abstract, so callers obtain instances through inflate or bind, never through new.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityOffersMoney;

  @NonNull
  public final RelativeLayout activityOffersRoot;

  @NonNull
  public final TextView actuallyPaidPriceName;

  @NonNull
  public final TextView actuallyPaidPriceTxt;

  @NonNull
  public final TextView actuallyPaidPriceTxtYuan;

  /**
   * Typed as the Material AppBarLayout rather than a plain View, so callers can register offset
   * listeners on it without a cast.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout btnBottomRoot;

  @NonNull
  public final TextView btnConfirmComplete;

  @NonNull
  public final TextView btnCopyOrderCode;

  @NonNull
  public final TextView btnDetailCancelOrder;

  @NonNull
  public final TextView btnImmediatePayment;

  @NonNull
  public final TextView btnSigningContract;

  @NonNull
  public final TextView btnViewContract;

  /**
   * Typed as CollapsingToolbarLayout, so its title and scrim settings are reachable without
   * casting.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final TextView commodityPriceTxt;

  @NonNull
  public final TextView commodityPriceTxtYuan;

  /**
   * This is one of two RecyclerViews here; neither gets an adapter or layout manager from this
   * binding.
   */
  @NonNull
  public final RecyclerView commodityRecycle;

  @NonNull
  public final RelativeLayout commodityTotalRoot;

  @NonNull
  public final TextView contractTxt;

  @NonNull
  public final TextView couponOfferMoney;

  @NonNull
  public final RelativeLayout couponOfferRoot;

  @NonNull
  public final ImageView detailBack;

  /**
   * detailBackEmpty and detailTitleEmpty are separate views from detailBack and detailTitle. A
   * listener or text set on one pair does not reach the other.
   */
  @NonNull
  public final ImageView detailBackEmpty;

  /**
   * Typed as CoordinatorLayout, so its coordinator-specific methods are reachable without a cast.
   */
  @NonNull
  public final CoordinatorLayout detailParentRoot;

  /**
   * This second list is independent of commodityRecycle and needs its own adapter.
   */
  @NonNull
  public final RecyclerView detailStagingRecycle;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView detailTitleEmpty;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final RelativeLayout emptyViews;

  @NonNull
  public final TextView invoiceTxt;

  @NonNull
  public final ImageView lookMoreImage;

  @NonNull
  public final LinearLayout lookMoreProductRoot;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final LinearLayout order2ImRoot;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final ImageView orderStatusIcon;

  @NonNull
  public final TextView orderStatusToast1;

  @NonNull
  public final TextView orderStatusToast2;

  @NonNull
  public final TextView orderStatusTopName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView otherOfferMoney;

  @NonNull
  public final RelativeLayout otherOfferRoot;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView remarksTxt;

  /**
   * Typed as NestedScrollView, so its scroll-change listener and smooth scrolling are reachable
   * without a cast.
   */
  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final RelativeLayout scrollTopRoot;

  @NonNull
  public final TextView signer;

  @NonNull
  public final TextView signer2Evaluation;

  @NonNull
  public final LinearLayout signer2EvaluationRoot;

  @NonNull
  public final TextView signerName;

  @NonNull
  public final LinearLayout signerRoot;

  /**
   * The fifty-one view parameters follow alphabetical field order, not the order of the layout.
   * Two TextViews passed in swapped positions would still compile, so any change to the layout
   * must keep this list and the subclass's argument list in step.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityOffersMoney, RelativeLayout activityOffersRoot,
      TextView actuallyPaidPriceName, TextView actuallyPaidPriceTxt,
      TextView actuallyPaidPriceTxtYuan, AppBarLayout appbarLayout, LinearLayout btnBottomRoot,
      TextView btnConfirmComplete, TextView btnCopyOrderCode, TextView btnDetailCancelOrder,
      TextView btnImmediatePayment, TextView btnSigningContract, TextView btnViewContract,
      CollapsingToolbarLayout collapsingBar, TextView commodityPriceTxt,
      TextView commodityPriceTxtYuan, RecyclerView commodityRecycle,
      RelativeLayout commodityTotalRoot, TextView contractTxt, TextView couponOfferMoney,
      RelativeLayout couponOfferRoot, ImageView detailBack, ImageView detailBackEmpty,
      CoordinatorLayout detailParentRoot, RecyclerView detailStagingRecycle, TextView detailTitle,
      TextView detailTitleEmpty, LinearLayout emptyRoot, RelativeLayout emptyViews,
      TextView invoiceTxt, ImageView lookMoreImage, LinearLayout lookMoreProductRoot,
      TextView lookMoreText, LinearLayout order2ImRoot, TextView orderCode,
      ImageView orderStatusIcon, TextView orderStatusToast1, TextView orderStatusToast2,
      TextView orderStatusTopName, TextView orderTime, TextView otherOfferMoney,
      RelativeLayout otherOfferRoot, TextView payState, TextView remarksTxt,
      NestedScrollView scrollParent, RelativeLayout scrollTopRoot, TextView signer,
      TextView signer2Evaluation, LinearLayout signer2EvaluationRoot, TextView signerName,
      LinearLayout signerRoot) {
    // _localFieldCount is the number of observable objects the base class will listen to for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments run only after super returns. The view fields are therefore still null
    // during the base constructor and must not be read by anything it calls.
    this.activityOffersMoney = activityOffersMoney;
    this.activityOffersRoot = activityOffersRoot;
    this.actuallyPaidPriceName = actuallyPaidPriceName;
    this.actuallyPaidPriceTxt = actuallyPaidPriceTxt;
    this.actuallyPaidPriceTxtYuan = actuallyPaidPriceTxtYuan;
    this.appbarLayout = appbarLayout;
    this.btnBottomRoot = btnBottomRoot;
    this.btnConfirmComplete = btnConfirmComplete;
    this.btnCopyOrderCode = btnCopyOrderCode;
    this.btnDetailCancelOrder = btnDetailCancelOrder;
    this.btnImmediatePayment = btnImmediatePayment;
    this.btnSigningContract = btnSigningContract;
    this.btnViewContract = btnViewContract;
    this.collapsingBar = collapsingBar;
    this.commodityPriceTxt = commodityPriceTxt;
    this.commodityPriceTxtYuan = commodityPriceTxtYuan;
    this.commodityRecycle = commodityRecycle;
    this.commodityTotalRoot = commodityTotalRoot;
    this.contractTxt = contractTxt;
    this.couponOfferMoney = couponOfferMoney;
    this.couponOfferRoot = couponOfferRoot;
    this.detailBack = detailBack;
    this.detailBackEmpty = detailBackEmpty;
    this.detailParentRoot = detailParentRoot;
    this.detailStagingRecycle = detailStagingRecycle;
    this.detailTitle = detailTitle;
    this.detailTitleEmpty = detailTitleEmpty;
    this.emptyRoot = emptyRoot;
    this.emptyViews = emptyViews;
    this.invoiceTxt = invoiceTxt;
    this.lookMoreImage = lookMoreImage;
    this.lookMoreProductRoot = lookMoreProductRoot;
    this.lookMoreText = lookMoreText;
    this.order2ImRoot = order2ImRoot;
    this.orderCode = orderCode;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusToast1 = orderStatusToast1;
    this.orderStatusToast2 = orderStatusToast2;
    this.orderStatusTopName = orderStatusTopName;
    this.orderTime = orderTime;
    this.otherOfferMoney = otherOfferMoney;
    this.otherOfferRoot = otherOfferRoot;
    this.payState = payState;
    this.remarksTxt = remarksTxt;
    this.scrollParent = scrollParent;
    this.scrollTopRoot = scrollTopRoot;
    this.signer = signer;
    this.signer2Evaluation = signer2Evaluation;
    this.signer2EvaluationRoot = signer2EvaluationRoot;
    this.signerName = signerName;
    this.signerRoot = signerRoot;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view joins root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the usual path for a whole-screen layout. The caller then passes getRoot() to its
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root view have no
    // parent to resolve against and are not applied.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated elsewhere, this returns a binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_detail layout. The cast relies on the base
    // class returning a binding created for that layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
