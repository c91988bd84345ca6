/*
 * Wraps the invite_layout_empty_center layout in typed final fields: an image, two text views and
 * the LinearLayout root. The field set and lookup order match the business empty layout binding;
 * the two differ only in the layout resource they inflate. bind builds the instance when every
 * child is found and throws naming the first missing id otherwise.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class InviteLayoutEmptyCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  /**
   * The same object as rootView, filled by casting the root instead of by a child lookup.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private InviteLayoutEmptyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyLoad, @NonNull TextView emptyTxt,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLoad = emptyLoad;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteLayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteLayoutEmptyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.invite_layout_empty_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteLayoutEmptyCenterBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view. Lookups
    // run emptyImage, emptyLoad, emptyTxt, so if all three are missing only emptyImage is
    // reported.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLoad;
      TextView emptyLoad = rootView.findViewById(id);
      if (emptyLoad == null) {
        break missingId;
      }

      id = R.id.emptyTxt;
      TextView emptyTxt = rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This runs only once all three
      // lookups have passed.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new InviteLayoutEmptyCenterBinding((LinearLayout) rootView, emptyImage, emptyLoad,
          emptyTxt, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
