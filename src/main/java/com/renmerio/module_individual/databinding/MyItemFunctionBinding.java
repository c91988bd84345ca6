/*
 * Binds the my_item_function layout, whose root is a ConstraintLayout holding an image, a number
 * label, a menu label and a title. inflate creates the tree and delegates to bind. bind finds four
 * children by id and treats the root as rlMain, throwing with the resource name of the first child
 * it cannot find. The instance keeps the root in both rootView and rlMain.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class MyItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after all four lookups succeeded.
   */
  private MyItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView labelNumber, @NonNull TextView menuLabel,
      @NonNull ConstraintLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.labelNumber = labelNumber;
    this.menuLabel = menuLabel;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned View is the layout root. A given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.my_item_function, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFunctionBinding bind(@NonNull View rootView) {
    // Stores the id of the lookup in progress, which the exception reports after a break.
    int id;
    // Reaching the return means every lookup found a view. Any break falls through to the
    // exception instead.
    missingId: {
      id = R.id.iv_image;
      // findViewById searches rootView and its descendants. A view of the wrong type throws
      // ClassCastException rather than breaking out.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_number;
      TextView labelNumber = (TextView) rootView.findViewById(id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.menuLabel;
      TextView menuLabel = (TextView) rootView.findViewById(id);
      if (menuLabel == null) {
        break missingId;
      }

      // The root serves as rlMain without a lookup. The cast throws unless the root is a
      // ConstraintLayout.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyItemFunctionBinding((ConstraintLayout) rootView, ivImage, labelNumber, menuLabel,
          rlMain, tvTitle);
    }
    // Example: if iv_image and label_number exist but menuLabel does not, id is R.id.menuLabel,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
