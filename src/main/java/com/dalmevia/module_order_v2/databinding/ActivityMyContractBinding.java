/*
 * Binds the contract list layout: a tab bar, a ViewPager2 for the pages, a back image and a
 * RelativeLayout header, all under a LinearLayout root. inflate builds the view and hands it to
 * bind, which looks up the children by id in order and either returns the binding or throws naming
 * the first id not found.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevia.module_order_v2.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout contractsTab;

  @NonNull
  public final ViewPager2 contractsViewpager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RelativeLayout orderTabRoot;

  /**
   * llContract and rootView are the same LinearLayout, both passed in by bind.
   */
  private ActivityMyContractBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout contractsTab, @NonNull ViewPager2 contractsViewpager,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContract,
      @NonNull RelativeLayout orderTabRoot) {
    this.rootView = rootView;
    this.contractsTab = contractsTab;
    this.contractsViewpager = contractsViewpager;
    this.ivBack = ivBack;
    this.llContract = llContract;
    this.orderTabRoot = orderTabRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run contracts_Tab, contracts_viewpager, iv_back, then orderTabRoot, so the error
    // names the first of these absent from the layout.
    missingId: {
      id = R.id.contracts_Tab;
      CommonTabLayout contractsTab = rootView.findViewById(id);
      if (contractsTab == null) {
        break missingId;
      }

      id = R.id.contracts_viewpager;
      ViewPager2 contractsViewpager = rootView.findViewById(id);
      if (contractsViewpager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // llContract is the root itself rather than a lookup, so it cannot fail and id still holds
      // iv_back here; a later failure overwrites it with orderTabRoot before breaking.
      LinearLayout llContract = (LinearLayout) rootView;

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      // Both the root and llContract need the root to be a LinearLayout, which these casts check.
      return new ActivityMyContractBinding((LinearLayout) rootView, contractsTab,
          contractsViewpager, ivBack, llContract, orderTabRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
