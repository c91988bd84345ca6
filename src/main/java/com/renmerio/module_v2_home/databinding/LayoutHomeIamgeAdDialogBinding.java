/*
 * Binds the layout_home_iamge_ad_dialog layout, a LinearLayout holding two ImageViews, to the
 * fields imageAd and imageAdClose. inflate hands the inflated root to bind. bind finds both views
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class LayoutHomeIamgeAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView imageAdClose;

  private LayoutHomeIamgeAdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAd, @NonNull ImageView imageAdClose) {
    this.rootView = rootView;
    this.imageAd = imageAd;
    this.imageAdClose = imageAdClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeIamgeAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeIamgeAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_home_iamge_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeIamgeAdDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // imageAd is checked before imageAdClose, so if both are missing the message names imageAd.
      id = R.id.imageAd;
      ImageView imageAd = rootView.findViewById(id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.imageAdClose;
      ImageView imageAdClose = rootView.findViewById(id);
      if (imageAdClose == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one.
      return new LayoutHomeIamgeAdDialogBinding((LinearLayout) rootView, imageAd, imageAdClose);
    }
    // getResourceName gives the resource name for the failed id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
