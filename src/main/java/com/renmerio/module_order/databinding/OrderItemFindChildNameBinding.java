/*
 * Wraps an inflated order_item_find_child_name layout with a RelativeLayout root and exposes two
 * text views. inflate builds the view tree and passes it to bind. bind looks up childNameNum and
 * then childOrderTitles by id, and throws NullPointerException naming the first one that is
 * absent.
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

/**
 * <p>Provides direct access to all views that use a given id within the layout.</p>
 * <p>For fields that are not nullable, a layout that does not have the id will
 * result in an Exception throw.</p>
 */
public final class OrderItemFindChildNameBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childNameNum;

  @NonNull
  public final TextView childOrderTitles;

  private OrderItemFindChildNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childNameNum, @NonNull TextView childOrderTitles) {
    this.rootView = rootView;
    this.childNameNum = childNameNum;
    this.childOrderTitles = childOrderTitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFindChildNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFindChildNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after an unattached inflation, so the binding's root
    // stays the layout's own root; parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_find_child_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFindChildNameBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, which is the one named in the exception if a lookup fails.
    int id;
    missingId: {
      id = R.id.childNameNum;
      TextView childNameNum = rootView.findViewById(id);
      if (childNameNum == null) {
        break missingId;
      }

      id = R.id.childOrderTitles;
      TextView childOrderTitles = rootView.findViewById(id);
      if (childOrderTitles == null) {
        break missingId;
      }

      // Reached when both lookups succeed; a root that is not a RelativeLayout still fails here
      // with ClassCastException.
      return new OrderItemFindChildNameBinding((RelativeLayout) rootView, childNameNum,
          childOrderTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
