/*
 * Holds typed references to the views of the order_item_node_list layout, whose top view is a
 * LinearLayout. Callers either inflate the layout or pass an existing root to bind, which looks up
 * seven child views by id. If a view is missing, bind throws with the resource name of the first
 * one not found. Once built, the object only hands out the same view references, since every field
 * is final.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class OrderItemNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PaymentPrice;

  @NonNull
  public final CheckBox checkboxPayment;

  @NonNull
  public final RelativeLayout checkedBoxRoots;

  @NonNull
  public final TextView honesTxt1;

  @NonNull
  public final TextView paymentLookDetails;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final LinearLayout stagingRoot;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private OrderItemNodeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PaymentPrice, @NonNull CheckBox checkboxPayment,
      @NonNull RelativeLayout checkedBoxRoots, @NonNull TextView honesTxt1,
      @NonNull TextView paymentLookDetails, @NonNull TextView paymentName,
      @NonNull LinearLayout stagingRoot) {
    this.rootView = rootView;
    this.PaymentPrice = PaymentPrice;
    this.checkboxPayment = checkboxPayment;
    this.checkedBoxRoots = checkedBoxRoots;
    this.honesTxt1 = honesTxt1;
    this.paymentLookDetails = paymentLookDetails;
    this.paymentName = paymentName;
    this.stagingRoot = stagingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.order_item_node_list, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemNodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still names the view that was not
      // found.
      id = R.id.PaymentPrice;
      TextView PaymentPrice = rootView.findViewById(id);
      if (PaymentPrice == null) {
        break missingId;
      }

      id = R.id.checkboxPayment;
      CheckBox checkboxPayment = rootView.findViewById(id);
      if (checkboxPayment == null) {
        break missingId;
      }

      id = R.id.checkedBoxRoots;
      RelativeLayout checkedBoxRoots = rootView.findViewById(id);
      if (checkedBoxRoots == null) {
        break missingId;
      }

      id = R.id.honesTxt1;
      TextView honesTxt1 = rootView.findViewById(id);
      if (honesTxt1 == null) {
        break missingId;
      }

      id = R.id.paymentLookDetails;
      TextView paymentLookDetails = rootView.findViewById(id);
      if (paymentLookDetails == null) {
        break missingId;
      }

      id = R.id.paymentName;
      TextView paymentName = rootView.findViewById(id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.stagingRoot;
      LinearLayout stagingRoot = rootView.findViewById(id);
      if (stagingRoot == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderItemNodeListBinding((LinearLayout) rootView, PaymentPrice, checkboxPayment,
          checkedBoxRoots, honesTxt1, paymentLookDetails, paymentName, stagingRoot);
    }
    // getResourceName returns a package:type/entry string; if only checkboxPayment were absent,
    // the message would end in id/checkboxPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
