/*
 * Wraps the classroom fragment layout so callers get its list, refresh layout and status view
 * without their own lookups. Both inflate overloads end in bind, which looks up each required view
 * by id and returns the wrapper. If any view is missing, bind throws and names the absent id.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.StatusView;

/**
 * Holds final references to the views, captured once in bind, so the root and the three children
 * stay fixed for the life of the wrapper.
 */
public final class FragmentClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView stateView;

  private FragmentClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CpsSmartRefreshLayout refreshLayout,
      @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is built with the parent's layout params
    // and added separately. That means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the failing
    // id. A full match returns from inside, so the code after the block runs only when a view is
    // missing.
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

      id = R.id.state_view;
      StatusView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The cast needs the top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentClassroomBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          stateView);
    }
    // getResourceName gives the package:id/entry form, so a missing stateView reports a name
    // ending in id/state_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
