/*
 * Gives typed access to the views of fragment_coupon_list: a confirm button, a money hint and
 * value row, a RecyclerView inside a CpsSmartRefreshLayout, and a bottom button bar. It has no
 * bindable variables, only view references. The static factories inflate the layout or wrap an
 * inflated view, and each one passes R.layout.fragment_coupon_list to ViewDataBinding's
 * inflateInternal or bind. The object that comes back is cast to this abstract type.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.LoginButton;
import com.dalmevia.flutter.reform.R;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  /**
   * The view fields include the library widgets LoginButton and CpsSmartRefreshLayout; all of them
   * are final and set only in the constructor.
   */
  public final LoginButton dialogConfirmBtn;

  public final LinearLayout dialogCouponBottomBtnLy;

  public final TextView fgChooseCouponMoneyHint;

  public final LinearLayout fgChooseCouponMoneyLy;

  public final TextView fgChooseCouponMoneyTv;

  public final RecyclerView fgCouponListView;

  public final CpsSmartRefreshLayout fgCouponRefreshLy;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentCouponListBindingImpl passes 0 because there are none.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton dialogConfirmBtn, LinearLayout dialogCouponBottomBtnLy,
      TextView fgChooseCouponMoneyHint, LinearLayout fgChooseCouponMoneyLy,
      TextView fgChooseCouponMoneyTv, RecyclerView fgCouponListView,
      CpsSmartRefreshLayout fgCouponRefreshLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogCouponBottomBtnLy = dialogCouponBottomBtnLy;
    this.fgChooseCouponMoneyHint = fgChooseCouponMoneyHint;
    this.fgChooseCouponMoneyLy = fgChooseCouponMoneyLy;
    this.fgChooseCouponMoneyTv = fgChooseCouponMoneyTv;
    this.fgCouponListView = fgCouponListView;
    this.fgCouponRefreshLy = fgCouponRefreshLy;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coupon_list through the data binding library and returns
    // the binding for it.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_coupon_list.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
