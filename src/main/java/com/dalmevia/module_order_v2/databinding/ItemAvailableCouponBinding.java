/*
 * Holds typed references for the item_available_coupon layout: a ConstraintLayout root with a
 * CheckBox, seven TextViews and two nested layouts. inflate creates the tree and passes it to
 * bind, which looks the children up in field order and stops at the first missing one. bind
 * assigns the root view itself to adapterCouponItemRootLy instead of searching for it, so the root
 * is held twice, as rootView for getRoot and as that field.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemAvailableCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox adapterCheckBox;

  @NonNull
  public final TextView adapterCouponContentTv;

  @NonNull
  public final RelativeLayout adapterCouponItemLaftLy;

  /**
   * This is the same object as rootView. No lookup is made for it, so it can never be the reason
   * bind throws.
   */
  @NonNull
  public final ConstraintLayout adapterCouponItemRootLy;

  @NonNull
  public final TextView adapterCouponMjHintTv;

  @NonNull
  public final TextView adapterCouponMjqMoney;

  @NonNull
  public final TextView adapterCouponName;

  @NonNull
  public final TextView adapterCouponTypeLabelTv;

  @NonNull
  public final TextView adapterCouponValidTime;

  @NonNull
  public final TextView adapterCouponZkTv;

  @NonNull
  public final LinearLayout adapterCouponZkqLy;

  private ItemAvailableCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox adapterCheckBox, @NonNull TextView adapterCouponContentTv,
      @NonNull RelativeLayout adapterCouponItemLaftLy,
      @NonNull ConstraintLayout adapterCouponItemRootLy, @NonNull TextView adapterCouponMjHintTv,
      @NonNull TextView adapterCouponMjqMoney, @NonNull TextView adapterCouponName,
      @NonNull TextView adapterCouponTypeLabelTv, @NonNull TextView adapterCouponValidTime,
      @NonNull TextView adapterCouponZkTv, @NonNull LinearLayout adapterCouponZkqLy) {
    this.rootView = rootView;
    this.adapterCheckBox = adapterCheckBox;
    this.adapterCouponContentTv = adapterCouponContentTv;
    this.adapterCouponItemLaftLy = adapterCouponItemLaftLy;
    this.adapterCouponItemRootLy = adapterCouponItemRootLy;
    this.adapterCouponMjHintTv = adapterCouponMjHintTv;
    this.adapterCouponMjqMoney = adapterCouponMjqMoney;
    this.adapterCouponName = adapterCouponName;
    this.adapterCouponTypeLabelTv = adapterCouponTypeLabelTv;
    this.adapterCouponValidTime = adapterCouponValidTime;
    this.adapterCouponZkTv = adapterCouponZkTv;
    this.adapterCouponZkqLy = adapterCouponZkqLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adapterCheckBox;
      CheckBox adapterCheckBox = rootView.findViewById(id);
      if (adapterCheckBox == null) {
        break missingId;
      }

      id = R.id.adapterCouponContentTv;
      TextView adapterCouponContentTv = rootView.findViewById(id);
      if (adapterCouponContentTv == null) {
        break missingId;
      }

      id = R.id.adapterCouponItemLaftLy;
      RelativeLayout adapterCouponItemLaftLy = rootView.findViewById(id);
      if (adapterCouponItemLaftLy == null) {
        break missingId;
      }

      // The root is reused instead of found, and id is not reassigned here, so if a later lookup
      // fails the error names that later child, never this one. For example, a missing
      // adapterCouponMjHintTv leaves id at R.id.adapterCouponMjHintTv, which the message then
      // reports.
      final ConstraintLayout adapterCouponItemRootLy = (ConstraintLayout) rootView;

      id = R.id.adapterCouponMjHintTv;
      TextView adapterCouponMjHintTv = rootView.findViewById(id);
      if (adapterCouponMjHintTv == null) {
        break missingId;
      }

      id = R.id.adapterCouponMjqMoney;
      TextView adapterCouponMjqMoney = rootView.findViewById(id);
      if (adapterCouponMjqMoney == null) {
        break missingId;
      }

      id = R.id.adapterCouponName;
      TextView adapterCouponName = rootView.findViewById(id);
      if (adapterCouponName == null) {
        break missingId;
      }

      id = R.id.adapterCouponTypeLabelTv;
      TextView adapterCouponTypeLabelTv = rootView.findViewById(id);
      if (adapterCouponTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.adapterCouponValidTime;
      TextView adapterCouponValidTime = rootView.findViewById(id);
      if (adapterCouponValidTime == null) {
        break missingId;
      }

      id = R.id.adapterCouponZkTv;
      TextView adapterCouponZkTv = rootView.findViewById(id);
      if (adapterCouponZkTv == null) {
        break missingId;
      }

      id = R.id.adapterCouponZkqLy;
      LinearLayout adapterCouponZkqLy = rootView.findViewById(id);
      if (adapterCouponZkqLy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and once above. A layout root of another type
      // fails with ClassCastException before any holder exists.
      return new ItemAvailableCouponBinding((ConstraintLayout) rootView, adapterCheckBox,
          adapterCouponContentTv, adapterCouponItemLaftLy, adapterCouponItemRootLy,
          adapterCouponMjHintTv, adapterCouponMjqMoney, adapterCouponName, adapterCouponTypeLabelTv,
          adapterCouponValidTime, adapterCouponZkTv, adapterCouponZkqLy);
    }
    // This is reached only via a break. id then holds whichever of the ten looked-up ids came back
    // null, and getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
