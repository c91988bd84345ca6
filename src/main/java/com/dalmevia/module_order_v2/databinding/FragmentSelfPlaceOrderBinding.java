/*
 * Binds the fragment_self_place_order layout, which has a LinearLayout root, to twenty final
 * fields, one per required child. bind walks the children in a fixed order and stops at the first
 * id that findViewById cannot resolve. It then throws a NullPointerException carrying that id's
 * resource name; only when all twenty are found does it call the private constructor. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and then rely on bind,
 * so a binding from any route has every field set.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentSelfPlaceOrderBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot, while the children are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRoot;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * This view is found by the status_view id among the root's descendants; it is not the root
   * itself.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmountB;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalPayAmount;

  /**
   * Eleven of the parameters are TextView, so a reordered argument would still compile. bind must
   * pass them in exactly this order.
   */
  private FragmentSelfPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRoot, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clCoupon, @NonNull FrameLayout flSubmit,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llProduct, @NonNull StatusView statusView, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvCouponAmount, @NonNull TextView tvName,
      @NonNull TextView tvPayAmountB, @NonNull TextView tvPayAmountTitle, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountUnit, @NonNull TextView tvTotalPayAmount) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.btnSubmit = btnSubmit;
    this.clCoupon = clCoupon;
    this.flSubmit = flSubmit;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llAgreement = llAgreement;
    this.llProduct = llProduct;
    this.statusView = statusView;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvCouponAmount = tvCouponAmount;
    this.tvName = tvName;
    this.tvPayAmountB = tvPayAmountB;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalPayAmount = tvTotalPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done afterwards by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfPlaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Each step stores its id first, so
    // the id left in place on break is the one that failed.
    missingId: {
      id = R.id.bar_root;
      RelativeLayout barRoot = (RelativeLayout) rootView.findViewById(id);
      if (barRoot == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A cl_coupon of another class raises
      // ClassCastException here instead of the missing-view exception.
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = (FrameLayout) rootView.findViewById(id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = (LinearLayout) rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.status_view;
      // findViewById searches the root's hierarchy, so this StatusView may sit at any depth below
      // the LinearLayout root.
      StatusView statusView = (StatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = (TextView) rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = (TextView) rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_pay_amount_b and tv_tip are both absent, the break happens here with id set
      // to R.id.tv_pay_amount_b, so the message names only that one.
      id = R.id.tv_pay_amount_b;
      TextView tvPayAmountB = (TextView) rootView.findViewById(id);
      if (tvPayAmountB == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      TextView tvPayAmountTitle = (TextView) rootView.findViewById(id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_unit;
      TextView tvTotalAmountUnit = (TextView) rootView.findViewById(id);
      if (tvTotalAmountUnit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty views were found.
      id = R.id.tv_total_pay_amount;
      TextView tvTotalPayAmount = (TextView) rootView.findViewById(id);
      if (tvTotalPayAmount == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. Several TextView
      // arguments sit next to each other, and a swap would bind the wrong view without any error.
      return new FragmentSelfPlaceOrderBinding((LinearLayout) rootView, barRoot, btnSubmit,
          clCoupon, flSubmit, ivBack, ivCheck, llAgreement, llProduct, statusView, tvCount,
          tvCountUnit, tvCouponAmount, tvName, tvPayAmountB, tvPayAmountTitle, tvTip, tvTitle,
          tvTotalAmount, tvTotalAmountUnit, tvTotalPayAmount);
    }
    // This line is reached only through a break, with id still holding the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
