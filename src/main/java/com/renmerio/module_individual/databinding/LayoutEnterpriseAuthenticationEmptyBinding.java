/*
 * Holds the views of the layout_enterprise_authentication_empty layout: a LinearLayout root with
 * an image and two text views. inflate builds the layout, using the parent only for layout params,
 * and attaches it only when asked. bind looks up the three children in order and throws with the
 * resource name of the first one missing. The root is exposed both through getRoot and through
 * llEmpty.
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

public final class LayoutEnterpriseAuthenticationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Private, so every field is set from views that bind has already found.
   */
  private LayoutEnterpriseAuthenticationEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEnterpriseAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_enterprise_authentication_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseAuthenticationEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // Example: with emptyLoad and emptyTxt both missing, emptyLoad is reported.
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

      // llEmpty is the root view itself, not a child, so it needs no lookup and is the same object
      // getRoot returns.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException in the casts above.
      return new LayoutEnterpriseAuthenticationEmptyBinding((LinearLayout) rootView, emptyImage,
          emptyLoad, emptyTxt, llEmpty);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
