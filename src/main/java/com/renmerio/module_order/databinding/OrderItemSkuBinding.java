/*
 * Wraps the order_item_sku layout, whose top view is a RelativeLayout. It exposes a content
 * container, key and value text views, and an untyped skuLine view. bind resolves the four
 * children in field order and reports the first missing id by name. inflate only creates the tree
 * and then hands it to bind.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class OrderItemSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView skuKey;

  /**
   * Typed as plain View, so any widget class with this id passes the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View skuLine;

  @NonNull
  public final TextView skuValue;

  private OrderItemSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView skuKey, @NonNull View skuLine,
      @NonNull TextView skuValue) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.skuKey = skuKey;
    this.skuLine = skuLine;
    this.skuValue = skuValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is done below with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.order_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both contentRoot and skuKey were missing, only
      // contentRoot would be reported.
      id = R.id.contentRoot;
      RelativeLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.skuKey;
      TextView skuKey = rootView.findViewById(id);
      if (skuKey == null) {
        break missingId;
      }

      id = R.id.skuLine;
      View skuLine = rootView.findViewById(id);
      if (skuLine == null) {
        break missingId;
      }

      id = R.id.skuValue;
      TextView skuValue = rootView.findViewById(id);
      if (skuValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new OrderItemSkuBinding((RelativeLayout) rootView, contentRoot, skuKey, skuLine,
          skuValue);
    }
    // The message carries the package:type/entry name, for example ending in id/skuValue when that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
