/*
 * Binds the home_skeleton_commodity_data_list_item_ads layout: its root LinearLayout and one
 * ImageView found by id. The inflate overloads always inflate unattached, add the view to parent
 * on request, then pass the root to bind. bind throws if the image view is absent.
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

public final class HomeSkeletonCommodityDataListItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeSkeletonAdsItemImg;

  private HomeSkeletonCommodityDataListItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeSkeletonAdsItemImg) {
    this.rootView = rootView;
    this.homeSkeletonAdsItemImg = homeSkeletonAdsItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemAdsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemAdsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.home_skeleton_commodity_data_list_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out with id naming the
    // missing view.
    missingId: {
      id = R.id.home_skeleton_ads_item_img;
      ImageView homeSkeletonAdsItemImg = rootView.findViewById(id);
      if (homeSkeletonAdsItemImg == null) {
        break missingId;
      }

      // Reached only when every required view was found; the root must be a LinearLayout or the
      // cast throws.
      return new HomeSkeletonCommodityDataListItemAdsBinding((LinearLayout) rootView,
          homeSkeletonAdsItemImg);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
