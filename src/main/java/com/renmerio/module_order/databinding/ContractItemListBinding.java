/*
 * Holds the five TextViews of one contract list item under a LinearLayout root. inflate creates
 * the layout without attaching it, adds it to the parent only on request, and passes it to bind.
 * bind looks up each view by id in a fixed order and, at the first missing one, throws with that
 * id's resource name. The returned object gives direct access to the views with no further
 * lookups.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class ContractItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ContractItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractDetails, @NonNull TextView tvContractOpenOrPlay,
      @NonNull TextView tvContractsInfo, @NonNull TextView tvContractsTitleName,
      @NonNull TextView tvContractsTypeName) {
    this.rootView = rootView;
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
  public static ContractItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the item's own top view rather than the parent, which
    // keeps bind searching the item's tree.
    View root = inflater.inflate(R.layout.contract_item_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's id; for
    // example, if tv_contracts_info is absent, the first two lookups pass and the error names
    // tv_contracts_info.
    missingId: {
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

      // All five lookups succeeded here, and the cast assumes the layout's root element is a
      // LinearLayout.
      return new ContractItemListBinding((LinearLayout) rootView, tvContractDetails,
          tvContractOpenOrPlay, tvContractsInfo, tvContractsTitleName, tvContractsTypeName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
