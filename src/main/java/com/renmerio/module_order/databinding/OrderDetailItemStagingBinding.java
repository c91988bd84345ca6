/*
 * View binding for order_detail_item_staging that finds four text views under a RelativeLayout
 * root, with no data binding or rebind state. Both inflate overloads end in bind, which either
 * returns an instance with every field filled or throws an error naming the first missing id.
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

public final class OrderDetailItemStagingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stagingPrice;

  @NonNull
  public final TextView stagingPriceYuan;

  @NonNull
  public final TextView stagingTime;

  @NonNull
  public final TextView stagingTitle;

  private OrderDetailItemStagingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stagingPrice, @NonNull TextView stagingPriceYuan,
      @NonNull TextView stagingTime, @NonNull TextView stagingTitle) {
    this.rootView = rootView;
    this.stagingPrice = stagingPrice;
    this.stagingPriceYuan = stagingPriceYuan;
    this.stagingTime = stagingTime;
    this.stagingTitle = stagingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout parameters. Attaching is done
    // by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_item_staging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemStagingBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup sets id before calling findViewById, so a break leaves id
    // holding the view that was not found. The lookups run in field order, starting with
    // stagingPrice.
    missingId: {
      id = R.id.stagingPrice;
      TextView stagingPrice = rootView.findViewById(id);
      if (stagingPrice == null) {
        break missingId;
      }

      id = R.id.stagingPriceYuan;
      TextView stagingPriceYuan = rootView.findViewById(id);
      if (stagingPriceYuan == null) {
        break missingId;
      }

      id = R.id.stagingTime;
      TextView stagingTime = rootView.findViewById(id);
      if (stagingTime == null) {
        break missingId;
      }

      id = R.id.stagingTitle;
      TextView stagingTitle = rootView.findViewById(id);
      if (stagingTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout.
      return new OrderDetailItemStagingBinding((RelativeLayout) rootView, stagingPrice,
          stagingPriceYuan, stagingTime, stagingTitle);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
