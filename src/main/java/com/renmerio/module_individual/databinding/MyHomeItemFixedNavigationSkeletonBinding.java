/*
 * Gives typed access to the views of the my_home_item_fixed_navigation_skeleton layout through
 * plain view binding, with no binding component. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and throws with the resource name of the first id
 * it cannot find. Otherwise it returns an instance holding the LinearLayout root and five
 * children, and rl_main is among the children it looks up.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class MyHomeItemFixedNavigationSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyHomeItemFixedNavigationSkeletonBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeItemFixedNavigationSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeItemFixedNavigationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the root View itself is returned rather
    // than the parent. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.my_home_item_fixed_navigation_skeleton, parent, false);
    if (attachToParent) {
      // Attaches after inflating. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeItemFixedNavigationSkeletonBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it still names the lookup that
    // failed.
    int id;
    // Any missing view jumps straight to the exception after this block. Reaching the return means
    // all five lookups found a view.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view of the wrong type makes the
      // cast throw ClassCastException instead of reaching the null check.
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

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyHomeItemFixedNavigationSkeletonBinding((LinearLayout) rootView, ivImage,
          labelNumber, rlItem, rlMain, tvTitle);
    }
    // Example: iv_image and label_number are found but rl_item is not. id still equals
    // R.id.rl_item, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
