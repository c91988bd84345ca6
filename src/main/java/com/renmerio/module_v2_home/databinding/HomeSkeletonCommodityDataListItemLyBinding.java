/*
 * Binds the home_skeleton_commodity_data_list_item_ly layout: its root LinearLayout plus a left
 * and a right LinearLayout found by id. The inflate overloads inflate unattached, add to parent on
 * request, then call bind. bind checks the left view before the right and throws naming the first
 * one missing.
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

public final class HomeSkeletonCommodityDataListItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left-hand container found under R.id.mHomeSkeletonGoodsItemLeft; bind never leaves it null.
   */
  @NonNull
  public final LinearLayout mHomeSkeletonGoodsItemLeft;

  /**
   * Right-hand container found under R.id.mHomeSkeletonGoodsItemRight; it is only searched once
   * the left one has been found.
   */
  @NonNull
  public final LinearLayout mHomeSkeletonGoodsItemRight;

  private HomeSkeletonCommodityDataListItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mHomeSkeletonGoodsItemLeft,
      @NonNull LinearLayout mHomeSkeletonGoodsItemRight) {
    this.rootView = rootView;
    this.mHomeSkeletonGoodsItemLeft = mHomeSkeletonGoodsItemLeft;
    this.mHomeSkeletonGoodsItemRight = mHomeSkeletonGoodsItemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemLyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemLyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but leaves attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.home_skeleton_commodity_data_list_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemLyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it set to the view that could not be
    // found.
    missingId: {
      id = R.id.mHomeSkeletonGoodsItemLeft;
      LinearLayout mHomeSkeletonGoodsItemLeft = rootView.findViewById(id);
      if (mHomeSkeletonGoodsItemLeft == null) {
        break missingId;
      }

      // If the left container was missing, this lookup is skipped and the error names the left id.
      id = R.id.mHomeSkeletonGoodsItemRight;
      LinearLayout mHomeSkeletonGoodsItemRight = rootView.findViewById(id);
      if (mHomeSkeletonGoodsItemRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws here.
      return new HomeSkeletonCommodityDataListItemLyBinding((LinearLayout) rootView,
          mHomeSkeletonGoodsItemLeft, mHomeSkeletonGoodsItemRight);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
