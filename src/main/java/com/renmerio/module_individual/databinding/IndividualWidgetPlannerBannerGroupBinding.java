/*
 * Wraps the individual_widget_planner_banner_group layout, a text view and a ViewPager2 under a
 * ConstraintLayout root, in typed final fields. inflate produces the view tree and bind resolves
 * both children by id. Construction happens only when both are present; otherwise bind throws
 * naming the missing id.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.module_individual.R;

public final class IndividualWidgetPlannerBannerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangePlanner;

  @NonNull
  public final ViewPager2 vpPlanner;

  private IndividualWidgetPlannerBannerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangePlanner, @NonNull ViewPager2 vpPlanner) {
    this.rootView = rootView;
    this.tvChangePlanner = tvChangePlanner;
    this.vpPlanner = vpPlanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualWidgetPlannerBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualWidgetPlannerBannerGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the root is added to parent only when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.individual_widget_planner_banner_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualWidgetPlannerBannerGroupBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Lookups run in order tvChangePlanner then vpPlanner. If both are absent, the message names
    // tvChangePlanner, because the block exits at the first null.
    missingId: {
      id = R.id.tvChangePlanner;
      TextView tvChangePlanner = rootView.findViewById(id);
      if (tvChangePlanner == null) {
        break missingId;
      }

      id = R.id.vpPlanner;
      ViewPager2 vpPlanner = rootView.findViewById(id);
      if (vpPlanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after both lookups succeed.
      return new IndividualWidgetPlannerBannerGroupBinding((ConstraintLayout) rootView,
          tvChangePlanner, vpPlanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
