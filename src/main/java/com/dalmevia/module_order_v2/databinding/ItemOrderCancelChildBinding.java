/*
 * Binds the item_order_cancel_child layout: a LinearLayout root with one RecyclerView and four
 * text views, all of them required. The inflate overloads build the tree and pass it to bind,
 * which resolves the five ids in order. bind either builds the binding or throws with the name of
 * the first missing id. It only looks the RecyclerView up; this class sets no layout manager or
 * adapter on it.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemOrderCancelChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderChildNameRecycle;

  @NonNull
  public final TextView orderCodeName;

  @NonNull
  public final TextView orderCodeTxt;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceYuan;

  private ItemOrderCancelChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderChildNameRecycle, @NonNull TextView orderCodeName,
      @NonNull TextView orderCodeTxt, @NonNull TextView orderPrice,
      @NonNull TextView orderPriceYuan) {
    this.rootView = rootView;
    this.orderChildNameRecycle = orderChildNameRecycle;
    this.orderCodeName = orderCodeName;
    this.orderCodeTxt = orderCodeTxt;
    this.orderPrice = orderPrice;
    this.orderPriceYuan = orderPriceYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given. With attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_order_cancel_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both it and orderPriceYuan reports
      // orderChildNameRecycle.
      id = R.id.orderChildNameRecycle;
      RecyclerView orderChildNameRecycle = rootView.findViewById(id);
      if (orderChildNameRecycle == null) {
        break missingId;
      }

      id = R.id.orderCodeName;
      TextView orderCodeName = rootView.findViewById(id);
      if (orderCodeName == null) {
        break missingId;
      }

      id = R.id.orderCodeTxt;
      TextView orderCodeTxt = rootView.findViewById(id);
      if (orderCodeTxt == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderPriceYuan;
      TextView orderPriceYuan = rootView.findViewById(id);
      if (orderPriceYuan == null) {
        break missingId;
      }

      // None of the lookups above checks the root's own type, so a root other than LinearLayout
      // throws ClassCastException here, after every child was found.
      return new ItemOrderCancelChildBinding((LinearLayout) rootView, orderChildNameRecycle,
          orderCodeName, orderCodeTxt, orderPrice, orderPriceYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
