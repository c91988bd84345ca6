/*
 * Binds the fragment_contract_list layout, whose root is itself a StatusView, to a RecyclerView
 * and the refresh_layout view found inside it. bind looks up only those two ids. The root is cast
 * and stored both as the root and as stateView, so the two fields hold the same object.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class FragmentContractListBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView stateView;

  private FragmentContractListBinding(@NonNull StatusView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CpsSmartRefreshLayout refreshLayout,
      @NonNull StatusView stateView) {
    // rootView and stateView receive the same object from bind, so changing one's state changes
    // the other.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Only recycler_view and refresh_layout can be reported missing here; stateView is not looked
    // up by id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CpsSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view itself is the state view.
      StatusView stateView = (StatusView) rootView;

      // Both this cast and the one just above require the root to be a StatusView; if it is not,
      // the earlier cast throws ClassCastException.
      return new FragmentContractListBinding((StatusView) rootView, recyclerView, refreshLayout,
          stateView);
    }
    // Example: if refresh_layout is absent, recycler_view is found first, id is left at
    // R.id.refresh_layout, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
