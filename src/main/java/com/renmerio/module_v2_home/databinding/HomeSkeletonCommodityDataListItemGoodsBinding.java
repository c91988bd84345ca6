/*
 * Binds the home_skeleton_commodity_data_list_item_goods layout: a ConstraintLayout root with an
 * image, two text views, three tag views and their LinearLayout container, all found by id. The
 * inflate overloads inflate unattached, add to parent on request, then call bind. bind looks the
 * seven views up one after another and throws naming the first one it cannot find.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeSkeletonCommodityDataListItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mSkeletonCommodityHead;

  @NonNull
  public final TextView mSkeletonCommodityPrice;

  /**
   * Typed as plain View, so any view class under this id is accepted; the same holds for the other
   * two tag fields.
   */
  @NonNull
  public final View mSkeletonCommodityTag1;

  @NonNull
  public final View mSkeletonCommodityTag2;

  @NonNull
  public final View mSkeletonCommodityTag3;

  @NonNull
  public final LinearLayout mSkeletonCommodityTagLy;

  @NonNull
  public final TextView mSkeletonCommodityTile;

  private HomeSkeletonCommodityDataListItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mSkeletonCommodityHead, @NonNull TextView mSkeletonCommodityPrice,
      @NonNull View mSkeletonCommodityTag1, @NonNull View mSkeletonCommodityTag2,
      @NonNull View mSkeletonCommodityTag3, @NonNull LinearLayout mSkeletonCommodityTagLy,
      @NonNull TextView mSkeletonCommodityTile) {
    this.rootView = rootView;
    this.mSkeletonCommodityHead = mSkeletonCommodityHead;
    this.mSkeletonCommodityPrice = mSkeletonCommodityPrice;
    this.mSkeletonCommodityTag1 = mSkeletonCommodityTag1;
    this.mSkeletonCommodityTag2 = mSkeletonCommodityTag2;
    this.mSkeletonCommodityTag3 = mSkeletonCommodityTag3;
    this.mSkeletonCommodityTagLy = mSkeletonCommodityTagLy;
    this.mSkeletonCommodityTile = mSkeletonCommodityTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachment is done explicitly below, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_skeleton_commodity_data_list_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkeletonCommodityDataListItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so when one returns null the break
    // leaves id pointing at that view. For example, if mSkeletonCommodityTag2 is missing, id holds
    // R.id.mSkeletonCommodityTag2 at the break and the later three views are never searched.
    missingId: {
      id = R.id.mSkeletonCommodityHead;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth.
      ImageView mSkeletonCommodityHead = rootView.findViewById(id);
      if (mSkeletonCommodityHead == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityPrice;
      TextView mSkeletonCommodityPrice = rootView.findViewById(id);
      if (mSkeletonCommodityPrice == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityTag1;
      // Only presence is checked here, never the view's class.
      View mSkeletonCommodityTag1 = rootView.findViewById(id);
      if (mSkeletonCommodityTag1 == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityTag2;
      View mSkeletonCommodityTag2 = rootView.findViewById(id);
      if (mSkeletonCommodityTag2 == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityTag3;
      View mSkeletonCommodityTag3 = rootView.findViewById(id);
      if (mSkeletonCommodityTag3 == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityTagLy;
      LinearLayout mSkeletonCommodityTagLy = rootView.findViewById(id);
      if (mSkeletonCommodityTagLy == null) {
        break missingId;
      }

      id = R.id.mSkeletonCommodityTile;
      TextView mSkeletonCommodityTile = rootView.findViewById(id);
      if (mSkeletonCommodityTile == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new HomeSkeletonCommodityDataListItemGoodsBinding((ConstraintLayout) rootView,
          mSkeletonCommodityHead, mSkeletonCommodityPrice, mSkeletonCommodityTag1,
          mSkeletonCommodityTag2, mSkeletonCommodityTag3, mSkeletonCommodityTagLy,
          mSkeletonCommodityTile);
    }
    // Converts the remembered id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
