/*
 * Wraps the home_item_limited_spike layout: a RelativeLayout root holding four text views and one
 * image. The inflate overloads produce the root and hand it to bind. bind looks each child up by
 * id in a fixed order and either builds the binding with every field non-null or throws, naming
 * the first view it could not find. The rootView field backs getRoot(), so the same tree the child
 * fields point into is what gets shown.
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
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemLimitedSpikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spikeGoodsDescription;

  @NonNull
  public final TextView spikeGoodsName;

  @NonNull
  public final TextView spikeGoodsPrice;

  @NonNull
  public final TextView spikeGoodsPriceSpike;

  @NonNull
  public final ImageView spikeImage;

  /**
   * Private, so bind is the only path that creates an instance, and it only reaches this
   * constructor after every lookup has succeeded.
   */
  private HomeItemLimitedSpikeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView spikeGoodsDescription, @NonNull TextView spikeGoodsName,
      @NonNull TextView spikeGoodsPrice, @NonNull TextView spikeGoodsPriceSpike,
      @NonNull ImageView spikeImage) {
    this.rootView = rootView;
    this.spikeGoodsDescription = spikeGoodsDescription;
    this.spikeGoodsName = spikeGoodsName;
    this.spikeGoodsPrice = spikeGoodsPrice;
    this.spikeGoodsPriceSpike = spikeGoodsPriceSpike;
    this.spikeImage = spikeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLimitedSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLimitedSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while still
    // returning the root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.home_item_limited_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLimitedSpikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById. For example, if spikeGoodsPrice is missing,
    // the break leaves id at R.id.spikeGoodsPrice, and the exception names that view instead of a
    // later one.
    missingId: {
      id = R.id.spikeGoodsDescription;
      TextView spikeGoodsDescription = rootView.findViewById(id);
      if (spikeGoodsDescription == null) {
        break missingId;
      }

      id = R.id.spikeGoodsName;
      TextView spikeGoodsName = rootView.findViewById(id);
      if (spikeGoodsName == null) {
        break missingId;
      }

      id = R.id.spikeGoodsPrice;
      TextView spikeGoodsPrice = rootView.findViewById(id);
      if (spikeGoodsPrice == null) {
        break missingId;
      }

      id = R.id.spikeGoodsPriceSpike;
      TextView spikeGoodsPriceSpike = rootView.findViewById(id);
      if (spikeGoodsPriceSpike == null) {
        break missingId;
      }

      id = R.id.spikeImage;
      ImageView spikeImage = rootView.findViewById(id);
      if (spikeImage == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new HomeItemLimitedSpikeBinding((RelativeLayout) rootView, spikeGoodsDescription,
          spikeGoodsName, spikeGoodsPrice, spikeGoodsPriceSpike, spikeImage);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
