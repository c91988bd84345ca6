/*
 * Binds the item_order_cancel_child_name layout, a RelativeLayout root with two required text
 * views, childNameNum and childOrderTitles. Both inflate overloads end in bind, which finds both
 * views by id and builds the immutable binding. If either is missing, bind throws a
 * NullPointerException whose message carries the resource name of the absent id.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemOrderCancelChildNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childNameNum;

  @NonNull
  public final TextView childOrderTitles;

  private ItemOrderCancelChildNameBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderCancelChildNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelChildNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it turn the root's layout attributes into layout
    // parameters without attaching; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_order_cancel_child_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelChildNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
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

      return new ItemOrderCancelChildNameBinding((RelativeLayout) rootView, childNameNum,
          childOrderTitles);
    }
    // id is the one whose lookup returned null; if both are missing this is childNameNum, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
