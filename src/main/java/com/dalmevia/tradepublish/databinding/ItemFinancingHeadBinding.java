/*
 * Holds typed references to the views of the item_financing_head layout, whose root is a
 * ConstraintLayout: two background Views, a Button and two amount TextViews. bind finds each child
 * by id in declaration order and builds the binding only when all five are present. Otherwise it
 * throws an exception naming the first absent id. The inflate overloads inflate the layout and
 * then call bind.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemFinancingHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgHead;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final View vBg;

  private ItemFinancingHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHead,
      @NonNull Button btn, @NonNull TextView tvAmountName, @NonNull TextView tvAmountValue,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.bgHead = bgHead;
    this.btn = btn;
    this.tvAmountName = tvAmountName;
    this.tvAmountValue = tvAmountValue;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financing_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_head;
      View bgHead = rootView.findViewById(id);
      if (bgHead == null) {
        break missingId;
      }

      // The id used here is btn; it must match the layout's id exactly, or the lookup returns null
      // and btn is reported missing.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      // v_bg is the last lookup, so when it is absent every earlier child has already been found.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and the cast throws ClassCastException if the
      // layout root has another type.
      return new ItemFinancingHeadBinding((ConstraintLayout) rootView, bgHead, btn, tvAmountName,
          tvAmountValue, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
