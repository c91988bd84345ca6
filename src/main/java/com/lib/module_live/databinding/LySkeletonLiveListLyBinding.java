/*
 * Wraps the root of the skeleton live list layout, which exposes no child views, so bind only
 * checks the root for null and casts it to LinearLayout. The inflate overloads inflate the layout,
 * optionally add it to a parent, and call bind.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class LySkeletonLiveListLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LySkeletonLiveListLyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LySkeletonLiveListLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LySkeletonLiveListLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below, so one bind path serves both cases.
    View root = inflater.inflate(R.layout.ly_skeleton_live_list_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LySkeletonLiveListLyBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LySkeletonLiveListLyBinding((LinearLayout) rootView);
  }
}
