/*
 * Binds the invite out dialog layout, a RelativeLayout root holding the dialogCloseOut text view,
 * to typed fields. inflate builds the tree unattached, adds it to the parent only on request, and
 * calls bind. Bind finds dialogCloseOut by id and, if it is absent, throws a NullPointerException
 * naming the id.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class DialogInviteOutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCloseOut;

  private DialogInviteOutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCloseOut) {
    this.rootView = rootView;
    this.dialogCloseOut = dialogCloseOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own RelativeLayout, which bind later
    // casts.
    View root = inflater.inflate(R.layout.dialog_invite_out_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteOutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one view is required, so the block is left early only when dialogCloseOut is missing.
    missingId: {
      id = R.id.dialogCloseOut;
      TextView dialogCloseOut = rootView.findViewById(id);
      if (dialogCloseOut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other dialog
      // bindings in this package.
      return new DialogInviteOutLayoutBinding((RelativeLayout) rootView, dialogCloseOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
