/*
 * Binds the fragment_apply_contract_list layout, whose root is a LinearLayout, to four views found
 * by id: a back image, a RelativeLayout, a RecyclerView and a StatusView. inflate builds the view
 * tree, and bind checks that each view exists before it constructs the binding. Callers then reach
 * the views through the public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentApplyContractListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView stateView;

  /**
   * Private, so every instance comes from bind, with all four views already found.
   */
  private FragmentApplyContractListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailBack, @NonNull RelativeLayout orderTabRoot,
      @NonNull RecyclerView recyclerView, @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.detailBack = detailBack;
    this.orderTabRoot = orderTabRoot;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachment to the parent, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_apply_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyContractListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Exits with id holding the first id whose lookup returned null; success returns from inside
    // the block.
    missingId: {
      id = R.id.detailBack;
      ImageView detailBack = rootView.findViewById(id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // state_view is checked last, so a layout missing it is reported only after the other three
      // views are found.
      id = R.id.state_view;
      StatusView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new FragmentApplyContractListBinding((LinearLayout) rootView, detailBack, orderTabRoot,
          recyclerView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
