/*
 * Binds the fragment_use_coupon_list layout, which has a LinearLayout root, to seven final fields
 * for its required children, including a RecyclerView and a StatusView. bind resolves them in
 * declaration order. It either hands all seven to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads end in bind.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentUseCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final LinearLayout dialogCouponBottomBtnLy;

  @NonNull
  public final TextView fgChooseCouponMoneyHint;

  @NonNull
  public final LinearLayout fgChooseCouponMoneyLy;

  @NonNull
  public final TextView fgChooseCouponMoneyTv;

  @NonNull
  public final RecyclerView fgCouponListView;

  @NonNull
  public final StatusView stateView;

  /**
   * The constructor is private and bind is its only caller, so each argument has already been
   * checked for null.
   */
  private FragmentUseCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogConfirmBtn, @NonNull LinearLayout dialogCouponBottomBtnLy,
      @NonNull TextView fgChooseCouponMoneyHint, @NonNull LinearLayout fgChooseCouponMoneyLy,
      @NonNull TextView fgChooseCouponMoneyTv, @NonNull RecyclerView fgCouponListView,
      @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogCouponBottomBtnLy = dialogCouponBottomBtnLy;
    this.fgChooseCouponMoneyHint = fgChooseCouponMoneyHint;
    this.fgChooseCouponMoneyLy = fgChooseCouponMoneyLy;
    this.fgChooseCouponMoneyTv = fgChooseCouponMoneyTv;
    this.fgCouponListView = fgCouponListView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUseCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUseCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. The root joins the parent solely through the
    // addView call below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_use_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUseCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Example: with every view present except fgChooseCouponMoneyTv, the block breaks at the fifth
    // step with id equal to R.id.fgChooseCouponMoneyTv, and the last two lookups are skipped.
    missingId: {
      id = R.id.dialogConfirmBtn;
      Button dialogConfirmBtn = (Button) rootView.findViewById(id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialogCouponBottomBtnLy;
      LinearLayout dialogCouponBottomBtnLy = (LinearLayout) rootView.findViewById(id);
      if (dialogCouponBottomBtnLy == null) {
        break missingId;
      }

      id = R.id.fgChooseCouponMoneyHint;
      TextView fgChooseCouponMoneyHint = (TextView) rootView.findViewById(id);
      if (fgChooseCouponMoneyHint == null) {
        break missingId;
      }

      id = R.id.fgChooseCouponMoneyLy;
      LinearLayout fgChooseCouponMoneyLy = (LinearLayout) rootView.findViewById(id);
      if (fgChooseCouponMoneyLy == null) {
        break missingId;
      }

      id = R.id.fgChooseCouponMoneyTv;
      TextView fgChooseCouponMoneyTv = (TextView) rootView.findViewById(id);
      if (fgChooseCouponMoneyTv == null) {
        break missingId;
      }

      id = R.id.fgCouponListView;
      RecyclerView fgCouponListView = (RecyclerView) rootView.findViewById(id);
      if (fgCouponListView == null) {
        break missingId;
      }

      // The payment details layout uses the same state_view id, but the lookup is scoped to this
      // root, so each binding finds the StatusView inside its own hierarchy.
      id = R.id.state_view;
      StatusView stateView = (StatusView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // Two LinearLayout and two TextView arguments share types, so their order against the
      // constructor must be kept by hand.
      return new FragmentUseCouponListBinding((LinearLayout) rootView, dialogConfirmBtn,
          dialogCouponBottomBtnLy, fgChooseCouponMoneyHint, fgChooseCouponMoneyLy,
          fgChooseCouponMoneyTv, fgCouponListView, stateView);
    }
    // The message uses the resource name of the failing id, which bind recorded before the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
