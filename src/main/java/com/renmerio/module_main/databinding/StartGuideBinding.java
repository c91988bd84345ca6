/*
 * Holds the views of the start_guide layout: a FrameLayout root containing an indicator
 * LinearLayout, complete and skip TextViews and a ViewPager2. Inflation always goes through bind,
 * which looks up all four children once. It then either returns the holder or throws, naming the
 * first absent ID.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.module_main.R;

public final class StartGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewpager;

  private StartGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llIndicator,
      @NonNull TextView tvComplete, @NonNull TextView tvSkip, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvComplete = tvComplete;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens afterwards so bind receives the
    // inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.start_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGuideBinding bind(@NonNull View rootView) {
    // Checks run ll_indicator, tv_complete, tv_skip, viewpager in that order. If tv_skip and
    // viewpager are both absent, the exception names tv_skip, since id is left at the first failed
    // lookup.
    int id;
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a wrongly typed root
      // throws ClassCastException rather than the missing-view exception.
      return new StartGuideBinding((FrameLayout) rootView, llIndicator, tvComplete, tvSkip,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
