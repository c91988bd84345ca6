/*
 * Gives typed access to the five required children of dialog_sheet_classify, whose root is a
 * LinearLayout: a top frame, a close image, two RecyclerViews and an edit label. Inflation never
 * attaches through the inflater; it optionally adds the root to the parent and then calls bind.
 * bind looks up each child by id in order and builds the binding only if all are found. Otherwise
 * it throws with the resource name of the first missing id.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class DialogSheetClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvUnselected;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogSheetClassifyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSelected,
      @NonNull RecyclerView rvUnselected, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.rvSelected = rvSelected;
    this.rvUnselected = rvUnselected;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSheetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, where a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_sheet_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSheetClassifyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check exits this block with id still naming the lookup that failed.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.rv_unselected;
      RecyclerView rvUnselected = rootView.findViewById(id);
      if (rvUnselected == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException, after
      // all lookups have succeeded.
      return new DialogSheetClassifyBinding((LinearLayout) rootView, flTop, ivClose, rvSelected,
          rvUnselected, tvEdit);
    }
    // For example, if rv_selected is absent, the message ends in its id/rv_selected resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
