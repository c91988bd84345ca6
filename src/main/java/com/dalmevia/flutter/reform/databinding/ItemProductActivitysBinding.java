/*
 * Binds a layout whose views are inflated straight into a parent that must be given, so the
 * binding's root is that parent, not a view of its own. bind looks up image_bg, image_icon,
 * tv_left and tv_right in that order and throws on the first one missing, naming its id. There is
 * no overload without a parent.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemProductActivitysBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemProductActivitysBinding(@NonNull View rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageIcon, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become its children and bind
    // searches from the parent.
    inflater.inflate(R.layout.item_product_activitys, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemProductActivitysBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root stays a plain View because it is whatever parent the views were inflated into.
      return new ItemProductActivitysBinding(rootView, imageBg, imageIcon, tvLeft, tvRight);
    }
    // For example, a missing tv_left gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
