/*
 * Binds the fragment_payment_details layout, which has a LinearLayout root, to one final field per
 * required child view, including a StatusView found by id among the children. bind checks the
 * eight children in a fixed order. It throws a NullPointerException naming the first missing one,
 * and otherwise passes all eight to the private constructor. The inflate overloads only inflate
 * the layout and hand the root to bind.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRoot;

  @NonNull
  public final Button btnBehalfPay;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountName;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private FragmentPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRoot, @NonNull Button btnBehalfPay, @NonNull Button btnSubmit,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull StatusView stateView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountName) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.btnBehalfPay = btnBehalfPay;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given. Attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If btn_submit is absent while bar_root and btn_behalf_pay exist, the block breaks with id
    // equal to R.id.btn_submit, and the later lookups never run.
    missingId: {
      id = R.id.bar_root;
      RelativeLayout barRoot = (RelativeLayout) rootView.findViewById(id);
      if (barRoot == null) {
        break missingId;
      }

      id = R.id.btn_behalf_pay;
      Button btnBehalfPay = (Button) rootView.findViewById(id);
      if (btnBehalfPay == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the StatusView is a child looked up by id, so the root can stay a LinearLayout. A
      // view with this id but of another type fails the cast with ClassCastException.
      id = R.id.state_view;
      StatusView stateView = (StatusView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = (TextView) rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. tvAmount and tvAmountName share a
      // type, so swapping them would still compile but would bind the wrong views.
      return new FragmentPaymentDetailsBinding((LinearLayout) rootView, barRoot, btnBehalfPay,
          btnSubmit, ivBack, recyclerView, stateView, tvAmount, tvAmountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
