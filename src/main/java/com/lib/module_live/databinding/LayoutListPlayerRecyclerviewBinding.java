/*
 * View binding without data binding for layout_list_player_recyclerview, holding a
 * RecyclerViewEmptySupport list and a CpsSmartRefreshLayout. inflate adds the layout's views into
 * a required parent and then looks both views up under that parent, so the binding's root is the
 * parent itself. bind throws if either view cannot be found.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.RecyclerViewEmptySupport;

public final class LayoutListPlayerRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerViewEmptySupport listPlayerRecyclerview;

  @NonNull
  public final CpsSmartRefreshLayout refreshView;

  private LayoutListPlayerRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerViewEmptySupport listPlayerRecyclerview,
      @NonNull CpsSmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to a parent, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, which is why
    // bind then searches parent.
    inflater.inflate(R.layout.layout_list_player_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.list_player_recyclerview;
      RecyclerViewEmptySupport listPlayerRecyclerview = rootView.findViewById(id);
      if (listPlayerRecyclerview == null) {
        // Leaving the labelled block skips the constructor and falls through to the error path,
        // with id still set to this view.
        break missingId;
      }

      id = R.id.refresh_view;
      CpsSmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      return new LayoutListPlayerRecyclerviewBinding(rootView, listPlayerRecyclerview, refreshView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
