/*
 * Holds typed references to the views of the dialog_loading layout, whose root is a RelativeLayout
 * containing two LinearLayouts, a message TextView and a circular ProgressBar. inflate creates the
 * layout and passes its root to bind, which resolves the four children by ID, in a fixed order,
 * and throws on the first one that is missing. getRoot returns the RelativeLayout root.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayout toastRoot;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llToast,
      @NonNull TextView message, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayout toastRoot) {
    this.rootView = rootView;
    this.llToast = llToast;
    this.message = message;
    this.progressCircular = progressCircular;
    this.toastRoot = toastRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView attaches it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llToast;
      LinearLayout llToast = rootView.findViewById(id);
      if (llToast == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // toastRoot is found by ID like the other children and has a different type from the
      // RelativeLayout root, so it is a separate view from the one getRoot returns.
      id = R.id.toast_root;
      LinearLayout toastRoot = rootView.findViewById(id);
      if (toastRoot == null) {
        break missingId;
      }

      // Every child reference passed here is non-null, which matches the @NonNull fields; a root
      // that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogLoadingBinding((RelativeLayout) rootView, llToast, message, progressCircular,
          toastRoot);
    }
    // Builds the message from the name of the ID left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
