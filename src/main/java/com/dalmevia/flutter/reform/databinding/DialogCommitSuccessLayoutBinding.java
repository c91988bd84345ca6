/*
 * Binds the dialog_commit_success_layout layout, a RelativeLayout root with one required text
 * view. inflate builds the hierarchy, and bind looks that view up by id. If the view is absent,
 * bind throws a NullPointerException that names the id, so a returned binding never holds a null
 * text view.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class DialogCommitSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acDialogCommitSuccessTimeTv;

  private DialogCommitSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acDialogCommitSuccessTimeTv) {
    this.rootView = rootView;
    this.acDialogCommitSuccessTimeTv = acDialogCommitSuccessTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, the root is added to parent here,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_commit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the return to the
    // error below.
    missingId: {
      id = R.id.acDialogCommitSuccessTimeTv;
      TextView acDialogCommitSuccessTimeTv = rootView.findViewById(id);
      if (acDialogCommitSuccessTimeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCommitSuccessLayoutBinding((RelativeLayout) rootView,
          acDialogCommitSuccessTimeTv);
    }
    // The resource name makes the message readable instead of showing the raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
