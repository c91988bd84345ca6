/*
 * Holds typed references to the views of the fragment_trade_type_list layout, whose root is a
 * StatusView that also serves as the status field. bind finds the RecyclerView and the
 * CpsSmartRefreshLayout by id, checking them in that order. It throws an exception naming the
 * first id it cannot find, and otherwise builds the binding. The inflate overloads inflate the
 * layout and then delegate to bind.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.dalmevia.tradepublish.R;
import com.dalmevia.tradepublish.StatusView;

public final class FragmentTradeTypeListBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView status;

  private FragmentTradeTypeListBinding(@NonNull StatusView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CpsSmartRefreshLayout refreshLayout,
      @NonNull StatusView status) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_type_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeTypeListBinding bind(@NonNull View rootView) {
    int id;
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

      // No lookup is needed here, because status is the root itself, so getRoot() and status
      // return the same object. The cast throws ClassCastException if the root is of another type.
      StatusView status = (StatusView) rootView;

      return new FragmentTradeTypeListBinding((StatusView) rootView, recyclerView, refreshLayout,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
