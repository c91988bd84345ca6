/*
 * Binds a row layout with a LinearLayout root and two required children, ivCheck and tvName.
 * inflate creates and optionally attaches the row, then bind looks up each child by id in order.
 * The first child that is missing stops the lookup and produces a NullPointerException naming its
 * resource. The root is cast to LinearLayout only after both children are found.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemServerRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemServerRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only sets layout parameters; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_server_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerRegionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view
    int id;
    missingId: {
      // A null rootView fails here at findViewById with NullPointerException, because there is no
      // explicit null check.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only when iv_check was found. If tv_name is then missing, id holds R.id.tv_name
      // and the error names that resource.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a missing child is reported before a wrong root
      // type.
      return new ItemServerRegionBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the exception
    // text identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
