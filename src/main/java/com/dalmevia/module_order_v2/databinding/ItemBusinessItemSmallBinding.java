/*
 * Binds the item_business_item_small layout, a LinearLayout root holding a FlexboxLayout and a
 * TextView, to typed fields. inflate creates the tree and passes it to bind. bind checks the two
 * children in order and builds the holder only when both exist.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemBusinessItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the com.google.android.flexbox library; bind only checks that it exists.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView tvName;

  private ItemBusinessItemSmallBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBox, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below decides attachment; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessItemSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flex_box;
      FlexboxLayout flexBox = rootView.findViewById(id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemBusinessItemSmallBinding((LinearLayout) rootView, flexBox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
