/*
 * Gives typed access to the item_cancle_dialog_reason layout, a RelativeLayout root with a
 * TextView and an ImageView. Only cancelName and checkboxCancel are looked up by id.
 * cancelReasonRoot is the root itself, so the same RelativeLayout is reachable through both
 * getRoot and that field. inflate and bind share one path, which ends in the private constructor.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemCancleDialogReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelName;

  /**
   * This is the same object as rootView. bind never searches for it, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout cancelReasonRoot;

  @NonNull
  public final ImageView checkboxCancel;

  private ItemCancleDialogReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelName, @NonNull RelativeLayout cancelReasonRoot,
      @NonNull ImageView checkboxCancel) {
    this.rootView = rootView;
    this.cancelName = cancelName;
    this.cancelReasonRoot = cancelReasonRoot;
    this.checkboxCancel = checkboxCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancleDialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancleDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attachToParent is true, addView attaches the view
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancle_dialog_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancleDialogReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelName;
      TextView cancelName = rootView.findViewById(id);
      if (cancelName == null) {
        break missingId;
      }

      // id still holds R.id.cancelName here and changes only at the next lookup, so an error
      // always names a child that was actually searched for.
      final RelativeLayout cancelReasonRoot = (RelativeLayout) rootView;

      id = R.id.checkboxCancel;
      ImageView checkboxCancel = rootView.findViewById(id);
      if (checkboxCancel == null) {
        break missingId;
      }

      return new ItemCancleDialogReasonBinding((RelativeLayout) rootView, cancelName,
          cancelReasonRoot, checkboxCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
