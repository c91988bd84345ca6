/*
 * Binds the skeleton short video item: bind looks up six required children under a
 * ConstraintLayout root, an ImageView, a LinearLayout and four plain views, and builds a holder
 * with final fields from them. The inflate overloads route through bind, and the first missing
 * child aborts with an exception naming it.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class SkeletonItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final LinearLayout view00;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private SkeletonItemShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView view0, @NonNull LinearLayout view00, @NonNull View view1,
      @NonNull View view11, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view0 = view0;
    this.view00 = view00;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.skeleton_item_short_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemShortVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.view0;
      // findViewById is generic, so the assignment casts; a view of another type under this id
      // throws ClassCastException instead of taking the missing-view path.
      ImageView view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view00;
      LinearLayout view00 = rootView.findViewById(id);
      if (view00 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds the block returns and the code below is never reached.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new SkeletonItemShortVideoBinding((ConstraintLayout) rootView, view0, view00, view1,
          view11, view2, view3);
    }
    // id names the first lookup that failed, since each step overwrites it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
