/*
 * Holds typed references to the views of the error_order_dialog_nts layout: an error icon and an
 * error tip text under a LinearLayout root. inflate creates the layout and passes its root to
 * bind, which looks up both children by ID and throws if either is missing. getRoot returns the
 * root LinearLayout.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ErrorOrderDialogNtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageErrIcon;

  @NonNull
  public final TextView tvErrTip;

  private ErrorOrderDialogNtsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageErrIcon, @NonNull TextView tvErrTip) {
    this.rootView = rootView;
    this.imageErrIcon = imageErrIcon;
    this.tvErrTip = tvErrTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorOrderDialogNtsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorOrderDialogNtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.error_order_dialog_nts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorOrderDialogNtsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_err_icon;
      ImageView imageErrIcon = rootView.findViewById(id);
      if (imageErrIcon == null) {
        break missingId;
      }

      id = R.id.tv_err_tip;
      TextView tvErrTip = rootView.findViewById(id);
      if (tvErrTip == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ErrorOrderDialogNtsBinding((LinearLayout) rootView, imageErrIcon, tvErrTip);
    }
    // id still names the failed lookup; if only tv_err_tip is missing, it holds R.id.tv_err_tip,
    // whose resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
