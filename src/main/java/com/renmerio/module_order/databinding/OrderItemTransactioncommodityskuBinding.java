/*
 * Wraps the order_item_transactioncommoditysku layout, whose top view is itself the only bound
 * view, a TextView. bind does no child lookup and reuses that root as transactionSku.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class OrderItemTransactioncommodityskuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView transactionSku;

  private OrderItemTransactioncommodityskuBinding(@NonNull TextView rootView,
      @NonNull TextView transactionSku) {
    this.rootView = rootView;
    this.transactionSku = transactionSku;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTransactioncommodityskuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTransactioncommodityskuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.order_item_transactioncommoditysku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTransactioncommodityskuBinding bind(@NonNull View rootView) {
    // Checks for null before the cast, so a null root fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and transactionSku are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView transactionSku = (TextView) rootView;

    return new OrderItemTransactioncommodityskuBinding((TextView) rootView, transactionSku);
  }
}
