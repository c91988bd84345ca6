/*
 * Creates a plain view binding for the my_item_function_skeleton layout, with a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind checks iv_image, label_number, rl_item
 * and tv_title in order, and the first missing one ends the search with a NullPointerException
 * naming it. When all are found, the root is also stored as rlMain, so getRoot() and rlMain return
 * the same view.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class MyItemFunctionSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are built only by bind, after all four lookups returned non-null.
   */
  private MyItemFunctionSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView labelNumber, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelNumber = labelNumber;
    this.rlItem = rlItem;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFunctionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFunctionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root View is returned. A supplied parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.my_item_function_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFunctionSkeletonBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    // A break from anywhere in this block goes straight to the exception after it, skipping the
    // return.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view of the wrong class throws
      // ClassCastException at the cast.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_number;
      TextView labelNumber = (TextView) rootView.findViewById(id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // Takes the root as rlMain with no lookup or null check. The cast fails if the root is not a
      // RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyItemFunctionSkeletonBinding((RelativeLayout) rootView, ivImage, labelNumber,
          rlItem, rlMain, tvTitle);
    }
    // Example: if rl_item is missing, id is R.id.rl_item, and the exception text is the fixed
    // prefix followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
