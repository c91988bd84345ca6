/*
 * View binding for item_classify_plate: a LinearLayout root holding a TextView and an ImageView
 * found by id. The inflate overloads inflate without attaching, add the root to the parent on
 * request and pass it to bind. bind looks up the two views in order and builds the binding only if
 * both exist.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lib.module_live.R;

/**
 * Generated binding for {@code item_classify_plate.xml}.
 */
public final class ItemClassifyPlateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final ImageView ivIcon;

  private ItemClassifyPlateBinding(LinearLayout rootView, TextView tvName, ImageView ivIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyPlateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only once tv_name is found, so if both views are absent only tv_name is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemClassifyPlateBinding((LinearLayout) rootView, tvName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
