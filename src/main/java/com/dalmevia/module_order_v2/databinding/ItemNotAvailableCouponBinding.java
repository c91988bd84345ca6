/*
 * Binds the item_not_available_coupon layout, a RelativeLayout root with twelve required children:
 * nine text views, a nested RelativeLayout, a ConstraintLayout and a LinearLayout. Every instance
 * comes from bind, which resolves the twelve ids in a fixed order. It either returns a fully
 * populated binding or throws with the name of the first id it could not find. A returned binding
 * therefore never has a null field, and because the fields are final they cannot be reassigned.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemNotAvailableCouponBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot; the constructor takes it already cast, so the
   * root declared in the layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterCouponContentTv;

  @NonNull
  public final RelativeLayout adapterCouponItemLaftLy;

  /**
   * Declared as ConstraintLayout, so the view under this id must be that class or a subclass;
   * otherwise the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout adapterCouponItemRootLy;

  @NonNull
  public final TextView adapterCouponMjHintRestrictTv;

  @NonNull
  public final TextView adapterCouponMjHintTv;

  @NonNull
  public final TextView adapterCouponMjqMoney;

  @NonNull
  public final TextView adapterCouponName;

  @NonNull
  public final TextView adapterCouponNotUseHint;

  @NonNull
  public final TextView adapterCouponTypeLabelTv;

  @NonNull
  public final TextView adapterCouponValidTime;

  @NonNull
  public final TextView adapterCouponZkTv;

  @NonNull
  public final LinearLayout adapterCouponZkqLy;

  /**
   * The constructor is private, so an instance can only come from bind after all twelve lookups
   * have succeeded; the arguments are stored unchanged.
   */
  private ItemNotAvailableCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterCouponContentTv, @NonNull RelativeLayout adapterCouponItemLaftLy,
      @NonNull ConstraintLayout adapterCouponItemRootLy,
      @NonNull TextView adapterCouponMjHintRestrictTv, @NonNull TextView adapterCouponMjHintTv,
      @NonNull TextView adapterCouponMjqMoney, @NonNull TextView adapterCouponName,
      @NonNull TextView adapterCouponNotUseHint, @NonNull TextView adapterCouponTypeLabelTv,
      @NonNull TextView adapterCouponValidTime, @NonNull TextView adapterCouponZkTv,
      @NonNull LinearLayout adapterCouponZkqLy) {
    this.rootView = rootView;
    this.adapterCouponContentTv = adapterCouponContentTv;
    this.adapterCouponItemLaftLy = adapterCouponItemLaftLy;
    this.adapterCouponItemRootLy = adapterCouponItemRootLy;
    this.adapterCouponMjHintRestrictTv = adapterCouponMjHintRestrictTv;
    this.adapterCouponMjHintTv = adapterCouponMjHintTv;
    this.adapterCouponMjqMoney = adapterCouponMjqMoney;
    this.adapterCouponName = adapterCouponName;
    this.adapterCouponNotUseHint = adapterCouponNotUseHint;
    this.adapterCouponTypeLabelTv = adapterCouponTypeLabelTv;
    this.adapterCouponValidTime = adapterCouponValidTime;
    this.adapterCouponZkTv = adapterCouponZkTv;
    this.adapterCouponZkqLy = adapterCouponZkqLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root's layout attributes get no
    // parent to turn into layout parameters, and the view is returned detached for the caller to
    // add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAvailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; when a parent is given it only
    // supplies layout parameters, and the optional addView below attaches the view.
    View root = inflater.inflate(R.layout.item_not_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. Lookups run in this order, so
      // if adapterCouponItemLaftLy and adapterCouponZkqLy are both absent, the exception names
      // adapterCouponItemLaftLy because the first break ends the block.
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

      id = R.id.adapterCouponItemRootLy;
      ConstraintLayout adapterCouponItemRootLy = rootView.findViewById(id);
      if (adapterCouponItemRootLy == null) {
        break missingId;
      }

      id = R.id.adapterCouponMjHintRestrictTv;
      TextView adapterCouponMjHintRestrictTv = rootView.findViewById(id);
      if (adapterCouponMjHintRestrictTv == null) {
        break missingId;
      }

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

      id = R.id.adapterCouponNotUseHint;
      TextView adapterCouponNotUseHint = rootView.findViewById(id);
      if (adapterCouponNotUseHint == null) {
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

      // Reached only when all twelve lookups found a view; the root cast is not checked above, so
      // a root other than RelativeLayout throws ClassCastException here.
      return new ItemNotAvailableCouponBinding((RelativeLayout) rootView, adapterCouponContentTv,
          adapterCouponItemLaftLy, adapterCouponItemRootLy, adapterCouponMjHintRestrictTv,
          adapterCouponMjHintTv, adapterCouponMjqMoney, adapterCouponName, adapterCouponNotUseHint,
          adapterCouponTypeLabelTv, adapterCouponValidTime, adapterCouponZkTv, adapterCouponZkqLy);
    }
    // id still holds the id that was not found; getResourceName gives its full resource name, and
    // it throws Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
