/*
 * Holds typed references to the views of the item_financing layout, whose root is a
 * ConstraintLayout: two plain bevel Views, three LinearLayout rows for cycle, money and ratio, and
 * seven TextViews. bind looks up all twelve children in a fixed order. It stops at the first one
 * that findViewById cannot return and throws an exception naming that id. The inflate overloads
 * inflate the layout and delegate to bind, so the same check applies however the binding is
 * created.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemFinancingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bevel1;

  @NonNull
  public final View bevel2;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemFinancingBinding(@NonNull ConstraintLayout rootView, @NonNull View bevel1,
      @NonNull View bevel2, @NonNull LinearLayout llCycle, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llRatio, @NonNull TextView tvCycle, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRatio, @NonNull TextView tvRatioName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bevel1 = bevel1;
    this.bevel2 = bevel2;
    this.llCycle = llCycle;
    this.llMoney = llMoney;
    this.llRatio = llRatio;
    this.tvCycle = tvCycle;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvRatioName = tvRatioName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a null parent with attachToParent false only
    // yields a root without parent-derived layout params.
    View root = inflater.inflate(R.layout.item_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingBinding bind(@NonNull View rootView) {
    // The lookups run from bevel_1 through tv_type in declaration order, and each one overwrites
    // id before it runs. For example, if both ll_money and tv_time are absent, the block breaks at
    // ll_money, and only that id reaches the exception message.
    int id;
    missingId: {
      id = R.id.bevel_1;
      View bevel1 = rootView.findViewById(id);
      if (bevel1 == null) {
        break missingId;
      }

      id = R.id.bevel_2;
      View bevel2 = rootView.findViewById(id);
      if (bevel2 == null) {
        break missingId;
      }

      id = R.id.ll_cycle;
      LinearLayout llCycle = rootView.findViewById(id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = rootView.findViewById(id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio_name;
      TextView tvRatioName = rootView.findViewById(id);
      if (tvRatioName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A missing child is therefore
      // reported before a wrong root type is detected.
      return new ItemFinancingBinding((ConstraintLayout) rootView, bevel1, bevel2, llCycle, llMoney,
          llRatio, tvCycle, tvMoney, tvName, tvRatio, tvRatioName, tvTime, tvType);
    }
    // getResourceName turns the held id into the package:type/entry form. A missing tv_ratio, for
    // example, yields a message ending in id/tv_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
