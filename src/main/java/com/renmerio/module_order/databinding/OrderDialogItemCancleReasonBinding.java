/*
 * Maps one cancel-reason row, a RelativeLayout with a name label and a checkbox, to typed fields
 * using plain findViewById lookups rather than data binding. Both inflate overloads funnel into
 * bind, which either returns a binding with every view found or throws NullPointerException naming
 * the first missing id.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class OrderDialogItemCancleReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelName;

  /**
   * The same object as rootView, because bind takes the root itself rather than searching for it.
   */
  @NonNull
  public final RelativeLayout cancelReasonRoot;

  @NonNull
  public final CheckBox checkboxCancel;

  private OrderDialogItemCancleReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelName, @NonNull RelativeLayout cancelReasonRoot,
      @NonNull CheckBox checkboxCancel) {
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
  public static OrderDialogItemCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogItemCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout parameters but returns the row
    // itself. Inflating with true would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.order_dialog_item_cancle_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogItemCancleReasonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.cancelName;
      TextView cancelName = (TextView) rootView.findViewById(id);
      if (cancelName == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout cancelReasonRoot = (RelativeLayout) rootView;

      id = R.id.checkboxCancel;
      CheckBox checkboxCancel = (CheckBox) rootView.findViewById(id);
      if (checkboxCancel == null) {
        break missingId;
      }

      return new OrderDialogItemCancleReasonBinding((RelativeLayout) rootView, cancelName,
          cancelReasonRoot, checkboxCancel);
    }
    // id still holds the id last tried, so the message names the missing view; for example, when
    // only the checkbox is absent it ends in :id/checkboxCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
