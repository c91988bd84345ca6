/*
 * Binds the item_order_channel layout, a LinearLayout root with a FrameLayout and eight required
 * text views. Three of those text views are matched by id with a ...Name counterpart, and the
 * other two are tvName and tvPayState. bind looks up the nine ids in field order and returns a
 * binding only when all were found; otherwise it throws with the first missing id's resource name.
 * Instances come only from bind, either through the inflate overloads or by calling it on an
 * already inflated root.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemOrderChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, separate from the tvName text view; fl_name must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvChargeRatio;

  @NonNull
  public final TextView tvChargeRatioName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountName;

  @NonNull
  public final TextView tvPayState;

  private ItemOrderChannelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flName,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountName, @NonNull TextView tvChargeRatio,
      @NonNull TextView tvChargeRatioName, @NonNull TextView tvName, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountName, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.flName = flName;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.tvChargeRatio = tvChargeRatio;
    this.tvChargeRatioName = tvChargeRatioName;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountName = tvPayAmountName;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's layout attributes are not turned into
    // layout parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so attaching happens only through addView below, and that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order; if fl_name and tv_pay_state are both absent, the exception
      // names fl_name, since the first break ends the block.
      id = R.id.fl_name;
      FrameLayout flName = rootView.findViewById(id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_charge_ratio;
      TextView tvChargeRatio = rootView.findViewById(id);
      if (tvChargeRatio == null) {
        break missingId;
      }

      id = R.id.tv_charge_ratio_name;
      TextView tvChargeRatioName = rootView.findViewById(id);
      if (tvChargeRatioName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_name;
      TextView tvPayAmountName = rootView.findViewById(id);
      if (tvPayAmountName == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast without a prior check, so a
      // non-LinearLayout root throws ClassCastException here.
      return new ItemOrderChannelBinding((LinearLayout) rootView, flName, tvAmount, tvAmountName,
          tvChargeRatio, tvChargeRatioName, tvName, tvPayAmount, tvPayAmountName, tvPayState);
    }
    // id holds the id that failed, and getResourceName expands it to its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
