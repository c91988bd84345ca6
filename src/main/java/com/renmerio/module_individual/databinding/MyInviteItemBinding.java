/*
 * Wraps the my_invite_item layout in a plain view binding whose root is a RelativeLayout. inflate
 * creates the view tree and passes it to bind. bind checks each required child by id and either
 * returns an instance or throws, naming the first id it could not find. rlMain is the root itself
 * rather than a looked-up child, so getRoot() and rlMain return the same object.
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

public final class MyInviteItemBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private MyInviteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView labelNumber, @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvTitle) {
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
  public static MyInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root View is returned. parent, if given, only provides
    // layout parameters here.
    View root = inflater.inflate(R.layout.my_invite_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviteItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which the exception uses after a break.
    int id;
    // A break from anywhere in this block skips the return and falls through to the exception.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view of the wrong type throws
      // ClassCastException at the cast instead of breaking out.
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

      // Takes the root directly with no lookup and no null check. id is left unchanged, and the
      // cast throws if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyInviteItemBinding((RelativeLayout) rootView, ivImage, labelNumber, rlItem, rlMain,
          tvTitle);
    }
    // Example: if only tv_title is missing, id is R.id.tv_title from the last assignment, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
