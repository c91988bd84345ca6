/*
 * Binds the my_item_my_banner layout through plain view binding. Its RelativeLayout root holds two
 * images and a state text. inflate creates the tree and delegates to bind. bind finds iv_arrow,
 * iv_image and tv_state in that order, throws with the name of the first one missing, and reuses
 * the root as rlMain.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class MyItemMyBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, after all three lookups found a view.
   */
  private MyItemMyBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlMain, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.rlMain = rlMain;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the root. A given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.my_item_my_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMyBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception can name the one that failed.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findViewById searches rootView and its descendants. A view of the wrong type throws
      // ClassCastException instead of breaking out.
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is used as rlMain directly. The cast throws if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new MyItemMyBannerBinding((RelativeLayout) rootView, ivArrow, ivImage, rlMain, tvState);
    }
    // Example: if iv_arrow and iv_image are found but tv_state is not, id is R.id.tv_state, and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
