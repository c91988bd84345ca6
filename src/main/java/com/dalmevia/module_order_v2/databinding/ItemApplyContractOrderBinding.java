/*
 * Binds the item_apply_contract_order layout, a FrameLayout root holding one image and two text
 * children, to typed fields. inflate builds the tree from R.layout.item_apply_contract_order and
 * always ends in bind. bind resolves the children in field order and fails on the first absent
 * one, so a holder never exists with a null field.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemApplyContractOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCode;

  private ItemApplyContractOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvApply, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvApply = tvApply;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyContractOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflated root no parent, so it gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyContractOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_contract_order, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyContractOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemApplyContractOrderBinding((FrameLayout) rootView, ivNext, tvApply, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
