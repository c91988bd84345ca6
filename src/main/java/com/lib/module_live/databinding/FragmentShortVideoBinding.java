/*
 * Holds typed references to the refresh layout, recycler view and status view of the short-video
 * fragment layout, whose root is a LinearLayout. inflate builds the view tree and hands it to
 * bind. bind looks the three children up by id in a fixed order and builds the holder only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CpsSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final StatusView stateView;

  private FragmentShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CpsSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideo,
      @NonNull StatusView stateView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout parameters are resolved against it, but never attaches here.
    // attachToParent true needs a non-null parent, which then receives the root via addView.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.refresh_layout;
      CpsSmartRefreshLayout refreshLayout = (CpsSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = (RecyclerView) rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.state_view;
      StatusView stateView = (StatusView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentShortVideoBinding((LinearLayout) rootView, refreshLayout, rvVideo,
          stateView);
    }
    // Example: if rv_video is absent, id here is R.id.rv_video and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
