/*
 * Exposes the views of the coupon list item layout and one bindable coupon record to the code that
 * builds list rows. Callers get an instance through the static inflate or bind factories, which
 * hand the layout resource to the data binding library. The library builds the concrete subclass,
 * and its constructor passes the fourteen view references up to this class, where they stay fixed
 * for the life of the binding. The coupon record is written only through the abstract setter, so
 * the subclass decides how a new value is stored. It is read back through getMCouponBean.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.CouponBean;

public abstract class AdapterCouponListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox adapterCheckBox;

  @NonNull
  public final TextView adapterCouponContentTv;

  @NonNull
  public final LinearLayout adapterCouponItemBaseRootLy;

  @NonNull
  public final RelativeLayout adapterCouponItemLaftLy;

  @NonNull
  public final ConstraintLayout adapterCouponItemRootLy;

  @NonNull
  public final TextView adapterCouponMjHintRestrictTv;

  @NonNull
  public final TextView adapterCouponMjHintTv;

  @NonNull
  public final TextView adapterCouponMjqMoney;

  @NonNull
  public final TextView adapterCouponName;

  @NonNull
  public final TextView adapterCouponNotUseHint;

  @NonNull
  public final TextView adapterCouponTypeLabelTv;

  @NonNull
  public final TextView adapterCouponValidTime;

  @NonNull
  public final TextView adapterCouponZkTv;

  @NonNull
  public final LinearLayout adapterCouponZkqLy;

  /**
   * Holds the last record handed to setMCouponBean; it is null until a record is set, or after
   * null is passed.
   */
  @Bindable
  protected CouponBean.MarketingCouponLogList mMCouponBean;

  /**
   * Only subclasses call this. Each view argument must already be the matching view found in the
   * inflated hierarchy, because the fields are final and cannot be reassigned afterwards.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected AdapterCouponListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox adapterCheckBox, TextView adapterCouponContentTv,
      LinearLayout adapterCouponItemBaseRootLy, RelativeLayout adapterCouponItemLaftLy,
      ConstraintLayout adapterCouponItemRootLy, TextView adapterCouponMjHintRestrictTv,
      TextView adapterCouponMjHintTv, TextView adapterCouponMjqMoney, TextView adapterCouponName,
      TextView adapterCouponNotUseHint, TextView adapterCouponTypeLabelTv,
      TextView adapterCouponValidTime, TextView adapterCouponZkTv,
      LinearLayout adapterCouponZkqLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCheckBox = adapterCheckBox;
    this.adapterCouponContentTv = adapterCouponContentTv;
    this.adapterCouponItemBaseRootLy = adapterCouponItemBaseRootLy;
    this.adapterCouponItemLaftLy = adapterCouponItemLaftLy;
    this.adapterCouponItemRootLy = adapterCouponItemRootLy;
    this.adapterCouponMjHintRestrictTv = adapterCouponMjHintRestrictTv;
    this.adapterCouponMjHintTv = adapterCouponMjHintTv;
    this.adapterCouponMjqMoney = adapterCouponMjqMoney;
    this.adapterCouponName = adapterCouponName;
    this.adapterCouponNotUseHint = adapterCouponNotUseHint;
    this.adapterCouponTypeLabelTv = adapterCouponTypeLabelTv;
    this.adapterCouponValidTime = adapterCouponValidTime;
    this.adapterCouponZkTv = adapterCouponZkTv;
    this.adapterCouponZkqLy = adapterCouponZkqLy;
  }

  /**
   * The subclass decides whether setting the record also schedules a rebind.
   */
  public abstract void setMCouponBean(@Nullable CouponBean.MarketingCouponLogList mCouponBean);

  @Nullable
  public CouponBean.MarketingCouponLogList getMCouponBean() {
    return mMCouponBean;
  }

  @NonNull
  public static AdapterCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterCouponListItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_coupon_list_item_layout, null, false, component);
  }

  @NonNull
  public static AdapterCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout params of the root element be applied; with attachToRoot
    // true, the new row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCouponListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCouponListItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_coupon_list_item_layout, root, attachToRoot, component);
  }

  public static AdapterCouponListItemLayoutBinding bind(@NonNull View view) {
    // The view must come from adapter_coupon_list_item_layout, because the layout id passed below
    // tells the library which binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCouponListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (AdapterCouponListItemLayoutBinding)bind(component, view, R.layout.adapter_coupon_list_item_layout);
  }
}
