/*
 * Wraps the invite_business_empty_layout layout in typed final fields: an image, two text views
 * and the LinearLayout root. inflate builds the view tree and hands it to bind. bind finds the
 * three children by id, reuses the root as llEmpty, and throws naming the first missing id if a
 * lookup fails.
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

public final class InviteBusinessEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private InviteBusinessEmptyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static InviteBusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBusinessEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the root is added only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_business_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBusinessEmptyLayoutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each step writes its id into id before searching, so on a break the exception below names
    // the view that was absent, for example R.id.emptyTxt if only that one is missing.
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

      // Throws ClassCastException if the layout root is not a LinearLayout. This cast runs only
      // after all three lookups succeed.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new InviteBusinessEmptyLayoutBinding((LinearLayout) rootView, emptyImage, emptyLoad,
          emptyTxt, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
