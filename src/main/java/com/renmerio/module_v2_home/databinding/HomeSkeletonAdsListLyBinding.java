/*
 * Wraps the root LinearLayout of home_skeleton_ads_list_ly as a view binding with no child
 * references. The inflate overloads inflate the layout and hand the root to bind, which wraps it.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeSkeletonAdsListLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeSkeletonAdsListLyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonAdsListLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonAdsListLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params; adding the view is done
    // explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.home_skeleton_ads_list_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonAdsListLyBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException is thrown if the root is not a LinearLayout.
    return new HomeSkeletonAdsListLyBinding((LinearLayout) rootView);
  }
}
