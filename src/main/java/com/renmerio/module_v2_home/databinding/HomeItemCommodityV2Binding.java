/*
 * Wraps the home_item_commodity_v2 layout: a RelativeLayout root holding an image area, a
 * RecyclerView, and several text views. The inflate overloads produce the root view and pass it to
 * bind. bind resolves each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. The root itself also fills the commodityItemRoot
 * field. As a result, every field of a returned binding is non-null and tied to a single inflated
 * view tree.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemCommodityV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityAddress;

  @NonNull
  public final ImageView commodityImage;

  @NonNull
  public final RelativeLayout commodityImageRoot;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout commodityItemRoot;

  @NonNull
  public final RecyclerView commodityLabel;

  @NonNull
  public final TextView commodityOriginalPrice;

  @NonNull
  public final TextView commodityOriginalPriceYuan;

  @NonNull
  public final TextView commodityTitle;

  @NonNull
  public final TextView imageLabel;

  private HomeItemCommodityV2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView commodityAddress, @NonNull ImageView commodityImage,
      @NonNull RelativeLayout commodityImageRoot, @NonNull RelativeLayout commodityItemRoot,
      @NonNull RecyclerView commodityLabel, @NonNull TextView commodityOriginalPrice,
      @NonNull TextView commodityOriginalPriceYuan, @NonNull TextView commodityTitle,
      @NonNull TextView imageLabel) {
    this.rootView = rootView;
    this.commodityAddress = commodityAddress;
    this.commodityImage = commodityImage;
    this.commodityImageRoot = commodityImageRoot;
    this.commodityItemRoot = commodityItemRoot;
    this.commodityLabel = commodityLabel;
    this.commodityOriginalPrice = commodityOriginalPrice;
    this.commodityOriginalPriceYuan = commodityOriginalPriceYuan;
    this.commodityTitle = commodityTitle;
    this.imageLabel = imageLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCommodityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCommodityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params but returns
    // the root itself; adding it by hand afterwards keeps bind working on the item's own root. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.home_item_commodity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCommodityV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow a fixed order, and id is updated before each one. For example, if
    // commodityImage is found but commodityImageRoot is not, the break leaves id equal to
    // R.id.commodityImageRoot, and that name goes into the error.
    missingId: {
      id = R.id.commodityAddress;
      TextView commodityAddress = rootView.findViewById(id);
      if (commodityAddress == null) {
        break missingId;
      }

      id = R.id.commodityImage;
      ImageView commodityImage = rootView.findViewById(id);
      if (commodityImage == null) {
        break missingId;
      }

      id = R.id.commodityImageRoot;
      RelativeLayout commodityImageRoot = rootView.findViewById(id);
      if (commodityImageRoot == null) {
        break missingId;
      }

      // No lookup here: the root view is taken as commodityItemRoot, so this field can never be
      // the reason bind fails.
      RelativeLayout commodityItemRoot = (RelativeLayout) rootView;

      id = R.id.commodityLabel;
      RecyclerView commodityLabel = rootView.findViewById(id);
      if (commodityLabel == null) {
        break missingId;
      }

      id = R.id.commodityOriginalPrice;
      TextView commodityOriginalPrice = rootView.findViewById(id);
      if (commodityOriginalPrice == null) {
        break missingId;
      }

      id = R.id.commodityOriginalPriceYuan;
      TextView commodityOriginalPriceYuan = rootView.findViewById(id);
      if (commodityOriginalPriceYuan == null) {
        break missingId;
      }

      id = R.id.commodityTitle;
      TextView commodityTitle = rootView.findViewById(id);
      if (commodityTitle == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      TextView imageLabel = rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for commodityItemRoot. Both casts need
      // the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new HomeItemCommodityV2Binding((RelativeLayout) rootView, commodityAddress,
          commodityImage, commodityImageRoot, commodityItemRoot, commodityLabel,
          commodityOriginalPrice, commodityOriginalPriceYuan, commodityTitle, imageLabel);
    }
    // Reached only by a break, with id holding the last resource tried; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
