/*
 * Wraps the home_item_chid_rcv layout: a LinearLayout root holding two RecyclerViews, each found
 * by its id. bind checks both ids in order and throws with the resource name of the first one
 * missing, so a binding is built only when both views exist.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemChidRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycleView;

  @NonNull
  public final RecyclerView topRecycleView;

  private HomeItemChidRcvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecycleView, @NonNull RecyclerView topRecycleView) {
    this.rootView = rootView;
    this.bottomRecycleView = bottomRecycleView;
    this.topRecycleView = topRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemChidRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemChidRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_item_chid_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemChidRcvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still holding the view that was not found. For example, if only topRecycleView is missing,
    // the first lookup passes and the message carries the resource name of R.id.topRecycleView.
    missingId: {
      id = R.id.bottomRecycleView;
      RecyclerView bottomRecycleView = rootView.findViewById(id);
      if (bottomRecycleView == null) {
        break missingId;
      }

      id = R.id.topRecycleView;
      RecyclerView topRecycleView = rootView.findViewById(id);
      if (topRecycleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // when both views are found.
      return new HomeItemChidRcvBinding((LinearLayout) rootView, bottomRecycleView,
          topRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
