/*
 * View binding for dialog_main_permsssion_prompt. Its ConstraintLayout root is exposed both
 * through getRoot() and as VDismiss, with seven children found by id: four TextViews, two plain
 * Views and an inner ConstraintLayout, vDialog. bind casts the root, looks up the children in a
 * fixed order, stops at the first one that is absent and throws an exception naming that id.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;

public final class DialogMainPermsssionPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout VDismiss;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final View vBottom;

  /**
   * Unlike VDismiss, this is a child found by R.id.vDialog inside the root.
   */
  @NonNull
  public final ConstraintLayout vDialog;

  @NonNull
  public final View vLine;

  private DialogMainPermsssionPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout VDismiss, @NonNull TextView tvInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTile, @NonNull View vBottom,
      @NonNull ConstraintLayout vDialog, @NonNull View vLine) {
    this.rootView = rootView;
    this.VDismiss = VDismiss;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTile = tvTile;
    this.vBottom = vBottom;
    this.vDialog = vDialog;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPermsssionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPermsssionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_main_permsssion_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPermsssionPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      final ConstraintLayout VDismiss = (ConstraintLayout) rootView;

      // Lookups run in the order tvInfo, tvLeft, tvRight, tvTile, vBottom, vDialog, vLine; if both
      // tvLeft and vLine are missing, only tvLeft is reported.
      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vDialog;
      // The result type is inferred as ConstraintLayout, so a view with this id of another type
      // fails with ClassCastException rather than with the missing-id message.
      ConstraintLayout vDialog = rootView.findViewById(id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogMainPermsssionPromptBinding((ConstraintLayout) rootView, VDismiss, tvInfo,
          tvLeft, tvRight, tvTile, vBottom, vDialog, vLine);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
