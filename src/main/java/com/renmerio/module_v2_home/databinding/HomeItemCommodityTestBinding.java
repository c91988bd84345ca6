/*
 * Wraps the home_item_commodity_test layout, whose root is a RelativeLayout holding one required
 * ImageView. Both inflate overloads end in bind, which looks the image up by id and throws if it
 * is absent, so a returned binding always has non-null fields.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemCommodityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commodityTestImage;

  private HomeItemCommodityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commodityTestImage) {
    this.rootView = rootView;
    this.commodityTestImage = commodityTestImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCommodityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCommodityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent lets the root take layout params
    // from that parent, yet returns the root itself rather than the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_item_commodity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCommodityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves id holding the resource that was not
    // found, and the code after the block reports that exact view.
    missingId: {
      id = R.id.commodityTestImage;
      ImageView commodityTestImage = rootView.findViewById(id);
      if (commodityTestImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new HomeItemCommodityTestBinding((RelativeLayout) rootView, commodityTestImage);
    }
    // getResourceName yields the full package:type/entry name, which makes the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
