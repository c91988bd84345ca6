/*
 * Holds typed references to the root LinearLayout of the fragment_after_sale_choice layout and ten
 * views found inside it. Both inflate overloads inflate that layout and pass the result to bind.
 * bind looks each view up by id and, if all are present, calls the private constructor. If any
 * view is absent, it throws and names the first one it could not find. The references never change
 * after construction, so the binding is valid for as long as its view tree is.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentAfterSaleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barRoot;

  @NonNull
  public final FrameLayout btnApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final StatusView stateView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private FragmentAfterSaleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barRoot, @NonNull FrameLayout btnApply, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llProduct, @NonNull StatusView stateView,
      @NonNull TextView tvCheck, @NonNull TextView tvCount, @NonNull TextView tvCountTitle,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.barRoot = barRoot;
    this.btnApply = btnApply;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llProduct = llProduct;
    this.stateView = stateView;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSaleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container;
    // attachToRoot is false, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_after_sale_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleChoiceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was not
    // found. A full pass returns from inside the block, so the two lines after it run only on
    // failure.
    missingId: {
      id = R.id.bar_root;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with this id but another class therefore throws ClassCastException here instead of
      // reaching the null check.
      RelativeLayout barRoot = rootView.findViewById(id);
      if (barRoot == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      FrameLayout btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.state_view;
      StatusView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      return new FragmentAfterSaleChoiceBinding((LinearLayout) rootView, barRoot, btnApply, ivBack,
          ivCheck, llProduct, stateView, tvCheck, tvCount, tvCountTitle, tvOrderNo);
    }
    // Example: if only tv_count is absent, bar_root through tv_check are found, id is left at
    // R.id.tv_count, and the message ends with a name of the form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
