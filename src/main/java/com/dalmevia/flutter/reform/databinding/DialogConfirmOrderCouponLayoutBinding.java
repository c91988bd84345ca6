/*
 * Declares the data binding for the coupon dialog layout: a tab layout, a view pager, a close
 * image, a title and a use-description text as final fields, plus one bindable ConfirmOrderBean
 * variable. The static methods only choose the layout resource and the binding component, then
 * hand off to ViewDataBinding's inflateInternal or bind, which build the concrete subclass for
 * this layout. Overloads without a component pass DataBindingUtil's default component. Every path
 * uses the same layout ID, so a view passed to bind must come from that layout.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;
import com.flyco.tablayout.CommonTabLayout;

public abstract class DialogConfirmOrderCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout dialogCoupTabLy;

  @NonNull
  public final ViewPager dialogCoupViewpager;

  @NonNull
  public final ImageView dialogCouponCloseBtn;

  @NonNull
  public final TextView dialogCouponTitleTv;

  @NonNull
  public final TextView dialogCouponUseDescribeBtn;

  /**
   * Backing field for the bindable variable; it may be null, is written by the subclass's setter
   * and is read back by getMMoreGoodsBean.
   */
  @Bindable
  protected ConfirmOrderBean mMMoreGoodsBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogConfirmOrderCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout dialogCoupTabLy, ViewPager dialogCoupViewpager,
      ImageView dialogCouponCloseBtn, TextView dialogCouponTitleTv,
      TextView dialogCouponUseDescribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCoupTabLy = dialogCoupTabLy;
    this.dialogCoupViewpager = dialogCoupViewpager;
    this.dialogCouponCloseBtn = dialogCouponCloseBtn;
    this.dialogCouponTitleTv = dialogCouponTitleTv;
    this.dialogCouponUseDescribeBtn = dialogCouponUseDescribeBtn;
  }

  /**
   * The subclass decides whether setting the bean updates any view.
   */
  public abstract void setMMoreGoodsBean(@Nullable ConfirmOrderBean mMoreGoodsBean);

  @Nullable
  public ConfirmOrderBean getMMoreGoodsBean() {
    return mMMoreGoodsBean;
  }

  @NonNull
  public static DialogConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for the new root; attachToRoot
    // true adds the root to root.
    return ViewDataBinding.<DialogConfirmOrderCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return ViewDataBinding.<DialogConfirmOrderCouponLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_order_coupon_layout, null, false, component);
  }

  @NonNull
  public static DialogConfirmOrderCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOrderCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (DialogConfirmOrderCouponLayoutBinding)bind(component, view, R.layout.dialog_confirm_order_coupon_layout);
  }
}
