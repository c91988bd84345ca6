/*
 * Holds typed references to the child views of the fragment_order_type_list layout, whose root is
 * a StatusView. Both inflate overloads end in bind, which looks up each required child by id and
 * throws with the resource name of the first one it cannot find. The root also serves as
 * stateView, so getRoot and stateView return the same object.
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

public final class FragmentOrderTypeListBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  /**
   * This is the same instance as rootView, because bind assigns it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final StatusView stateView;

  private FragmentOrderTypeListBinding(@NonNull StatusView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CpsSmartRefreshLayout refreshLayout,
      @NonNull StatusView stateView) {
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
  public static FragmentOrderTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attaching turned off, so the parent only supplies layout
    // params and attaching happens by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, a layout with recycler_view but no refresh_layout leaves id at R.id.refresh_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CpsSmartRefreshLayout refreshLayout = (CpsSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a StatusView fails here with ClassCastException, not with the
      // missing-view exception below.
      StatusView stateView = (StatusView) rootView;

      return new FragmentOrderTypeListBinding((StatusView) rootView, recyclerView, refreshLayout,
          stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
