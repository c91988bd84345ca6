/*
 * Binds the item_contract layout, a LinearLayout root with one nested LinearLayout and five
 * TextViews, to typed fields. inflate creates the tree from R.layout.item_contract and hands it to
 * bind, which resolves the six children in field order and stops at the first absent one. The
 * holder is built only when all six exist, and its final fields never change afterwards.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout separate from rootView; bind finds it by id rather than reusing the
   * root.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvContractDetails;

  @NonNull
  public final TextView tvContractOpenOrPlay;

  @NonNull
  public final TextView tvContractsInfo;

  @NonNull
  public final TextView tvContractsTitleName;

  @NonNull
  public final TextView tvContractsTypeName;

  private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull TextView tvContractDetails, @NonNull TextView tvContractOpenOrPlay,
      @NonNull TextView tvContractsInfo, @NonNull TextView tvContractsTitleName,
      @NonNull TextView tvContractsTypeName) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvContractDetails = tvContractDetails;
    this.tvContractOpenOrPlay = tvContractOpenOrPlay;
    this.tvContractsInfo = tvContractsInfo;
    this.tvContractsTitleName = tvContractsTitleName;
    this.tvContractsTypeName = tvContractsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below decides attachment. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The six lookups run in this order; for example, if tv_contracts_info and
      // tv_contracts_type_name are both missing, the error names tv_contracts_info.
      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_contract_details;
      TextView tvContractDetails = rootView.findViewById(id);
      if (tvContractDetails == null) {
        break missingId;
      }

      id = R.id.tv_contract_open_or_play;
      TextView tvContractOpenOrPlay = rootView.findViewById(id);
      if (tvContractOpenOrPlay == null) {
        break missingId;
      }

      id = R.id.tv_contracts_info;
      TextView tvContractsInfo = rootView.findViewById(id);
      if (tvContractsInfo == null) {
        break missingId;
      }

      id = R.id.tv_contracts_title_name;
      TextView tvContractsTitleName = rootView.findViewById(id);
      if (tvContractsTitleName == null) {
        break missingId;
      }

      id = R.id.tv_contracts_type_name;
      TextView tvContractsTypeName = rootView.findViewById(id);
      if (tvContractsTypeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemContractBinding((LinearLayout) rootView, llAction, tvContractDetails,
          tvContractOpenOrPlay, tvContractsInfo, tvContractsTitleName, tvContractsTypeName);
    }
    // This is reached only by a break. id holds the failed lookup, and getResourceName gives its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
