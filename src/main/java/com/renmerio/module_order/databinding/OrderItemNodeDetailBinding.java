/*
 * Wraps an inflated order_item_node_detail layout rooted at a LinearLayout. It exposes label, pay
 * status and price text views, the price row's LinearLayout and a recycler view. inflate produces
 * the view tree and passes it to bind, which looks up the five ids in field order and constructs
 * the binding only if all are present. The first absent id ends the search and is reported by
 * resource name in a NullPointerException.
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
public final class OrderItemNodeDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout and stores it here as the root of the inflated
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodeLabel;

  @NonNull
  public final TextView nodePayStatus;

  @NonNull
  public final TextView nodePrice;

  @NonNull
  public final LinearLayout nodePriceRoot;

  @NonNull
  public final RecyclerView serviceItemRecycle;

  private OrderItemNodeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView nodeLabel,
      @NonNull TextView nodePayStatus, @NonNull TextView nodePrice,
      @NonNull LinearLayout nodePriceRoot, @NonNull RecyclerView serviceItemRecycle) {
    this.rootView = rootView;
    this.nodeLabel = nodeLabel;
    this.nodePayStatus = nodePayStatus;
    this.nodePrice = nodePrice;
    this.nodePriceRoot = nodePriceRoot;
    this.serviceItemRecycle = serviceItemRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemNodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemNodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately after an unattached inflation, so the method returns
    // the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_node_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemNodeDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.nodeLabel;
      TextView nodeLabel = rootView.findViewById(id);
      if (nodeLabel == null) {
        break missingId;
      }

      id = R.id.nodePayStatus;
      TextView nodePayStatus = rootView.findViewById(id);
      if (nodePayStatus == null) {
        break missingId;
      }

      id = R.id.nodePrice;
      TextView nodePrice = rootView.findViewById(id);
      if (nodePrice == null) {
        break missingId;
      }

      id = R.id.nodePriceRoot;
      // findViewById is generic, so if the view with this id is not a LinearLayout the assignment
      // throws ClassCastException rather than returning null.
      LinearLayout nodePriceRoot = rootView.findViewById(id);
      if (nodePriceRoot == null) {
        break missingId;
      }

      id = R.id.serviceItemRecycle;
      RecyclerView serviceItemRecycle = rootView.findViewById(id);
      if (serviceItemRecycle == null) {
        break missingId;
      }

      // Reached once all five lookups succeed.
      return new OrderItemNodeDetailBinding((LinearLayout) rootView, nodeLabel, nodePayStatus,
          nodePrice, nodePriceRoot, serviceItemRecycle);
    }
    // For example, a layout lacking serviceItemRecycle passes the first four checks and breaks out
    // with id set to R.id.serviceItemRecycle, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
