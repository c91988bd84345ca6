/*
 * Binds the refresh-header layout, a FrameLayout root holding a ProgressBar and a tip TextView.
 * inflate creates the view tree and passes its root to bind. bind looks up both children by id and
 * either wraps them in a holder with final fields or throws, naming the first id it failed to
 * find.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class LayoutIndividualRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar homeRefreshHeadLoading;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so a holder can only be built by bind once both children have been found.
   */
  private LayoutIndividualRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar homeRefreshHeadLoading, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.homeRefreshHeadLoading = homeRefreshHeadLoading;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; a true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.layout_individual_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualRefreshHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The loading bar is looked up before the tip, so if both are missing the message names
    // home_refresh_head_loading.
    missingId: {
      id = R.id.home_refresh_head_loading;
      ProgressBar homeRefreshHeadLoading = rootView.findViewById(id);
      if (homeRefreshHeadLoading == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // bind requires a FrameLayout root; any other root type fails this cast after both lookups
      // have passed.
      return new LayoutIndividualRefreshHeaderBinding((FrameLayout) rootView, homeRefreshHeadLoading, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is turned into its resource name, so the message names the view rather than a
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
