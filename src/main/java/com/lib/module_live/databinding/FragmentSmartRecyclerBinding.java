/*
 * Holds typed references for the smart-recycler fragment layout, whose root is itself a
 * StatusView. The layout contains a recycler view and a refresh layout. inflate creates the tree
 * and calls bind, which looks up only those two children by id. The root doubles as stateView, so
 * rootView and stateView refer to the same object. A missing child produces a NullPointerException
 * carrying that child's resource name.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.StatusView;

public final class FragmentSmartRecyclerBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView stateView;

  private FragmentSmartRecyclerBinding(@NonNull StatusView rootView,
      @NonNull RecyclerView recyclerVideo, @NonNull CpsSmartRefreshLayout refreshLayout,
      @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.recyclerVideo = recyclerVideo;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    // Returns the StatusView root, the same object exposed as stateView.
    return rootView;
  }

  @NonNull
  public static FragmentSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; a true attachToParent requires a non-null
    // parent, which then receives the root via addView.
    View root = inflater.inflate(R.layout.fragment_smart_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the child that was missing.
      id = R.id.recycler_video;
      RecyclerView recyclerVideo = (RecyclerView) rootView.findViewById(id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CpsSmartRefreshLayout refreshLayout = (CpsSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // the root view itself is the state view
      StatusView stateView = (StatusView) rootView;

      // The root must be a StatusView; a different root type makes these casts throw.
      return new FragmentSmartRecyclerBinding((StatusView) rootView, recyclerVideo, refreshLayout,
          stateView);
    }
    // Only recycler_video or refresh_layout can be reported here, since the state view comes from
    // the root and is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
