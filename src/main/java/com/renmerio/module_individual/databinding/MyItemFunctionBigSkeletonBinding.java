/*
 * Provides a plain view binding for the my_item_function_big_skeleton layout, with a
 * RelativeLayout root and four required children. inflate creates the tree and hands it to bind.
 * bind finds iv_image, label_number, rl_item and tv_title in turn, throws with the resource name
 * of the first one missing, and otherwise returns an instance. rlMain is the root itself, so it
 * and getRoot() return the same view.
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

public final class MyItemFunctionBigSkeletonBinding implements ViewBinding {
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
   * Private, so instances come only from bind, with every child already checked for null.
   */
  private MyItemFunctionBigSkeletonBinding(@NonNull RelativeLayout rootView,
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
  public static MyItemFunctionBigSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFunctionBigSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root View itself. A non-null parent still provides
    // layout parameters for it.
    View root = inflater.inflate(R.layout.my_item_function_big_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFunctionBigSkeletonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the exception can name it.
    int id;
    // Any break skips the return and falls through to the exception that follows this block.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view of another type throws
      // ClassCastException here.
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

      // Uses the root as rlMain with no lookup and no null check. The cast throws if the root is
      // not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyItemFunctionBigSkeletonBinding((RelativeLayout) rootView, ivImage, labelNumber,
          rlItem, rlMain, tvTitle);
    }
    // Example: with iv_image present and label_number absent, id is R.id.label_number, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
