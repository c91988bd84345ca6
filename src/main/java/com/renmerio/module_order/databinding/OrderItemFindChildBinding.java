/*
 * Wraps an inflated order_item_find_child layout, whose root is a LinearLayout, and exposes its
 * recycler view and four text views as fields. inflate builds the view tree and then calls bind.
 * bind looks up each required view by id in a fixed order and builds the instance only when all
 * five are found. A missing view stops the lookup at the first failing id and raises
 * NullPointerException naming that resource, so callers get either a fully populated binding or an
 * exception.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * <p>Provides direct access to all views that use a given id within the layout.</p>
 * <p>For fields that are not nullable, a layout that does not have the id will
 * result in an Exception throw.</p>
 */
public final class OrderItemFindChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed to it to this type, so it must be a
   * LinearLayout.
   */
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

  private OrderItemFindChildBinding(@NonNull LinearLayout rootView,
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
  public static OrderItemFindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards lets parent supply layout params while
    // the returned root stays the inflated view rather than parent; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_find_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFindChildBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can report
    // which one was missing.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the
    // exception below; finishing the block returns instead.
    missingId: {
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

      // Even when all five ids were found, this cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new OrderItemFindChildBinding((LinearLayout) rootView, orderChildNameRecycle,
          orderCodeName, orderCodeTxt, orderPrice, orderPriceYuan);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing orderPrice is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
