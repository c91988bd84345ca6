/*
 * Binds one row of the area list, a LinearLayout with an image and a name text view, to typed
 * fields. The one-argument inflate delegates to the three-argument one with a null parent and no
 * attachment. That overload inflates, optionally adds the row to the parent, and hands the root to
 * bind. Bind looks up both children and throws if either is missing, so every binding it returns
 * has non-null fields.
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

public final class DialogInviteCustomerAreaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDialogInviteAreaChooseImg;

  @NonNull
  public final TextView mDialogInviteAreaName;

  private DialogInviteCustomerAreaItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mDialogInviteAreaChooseImg, @NonNull TextView mDialogInviteAreaName) {
    this.rootView = rootView;
    this.mDialogInviteAreaChooseImg = mDialogInviteAreaChooseImg;
    this.mDialogInviteAreaName = mDialogInviteAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCustomerAreaItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCustomerAreaItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the row correct layout parameters
    // while leaving attachment to the caller.
    View root = inflater.inflate(R.layout.dialog_invite_customer_area_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCustomerAreaItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up first, so a layout missing both views reports
    // mDialogInviteAreaChooseImg.
    missingId: {
      id = R.id.mDialogInviteAreaChooseImg;
      ImageView mDialogInviteAreaChooseImg = rootView.findViewById(id);
      if (mDialogInviteAreaChooseImg == null) {
        break missingId;
      }

      id = R.id.mDialogInviteAreaName;
      TextView mDialogInviteAreaName = rootView.findViewById(id);
      if (mDialogInviteAreaName == null) {
        break missingId;
      }

      // This cast succeeds only when the row's root is a LinearLayout.
      return new DialogInviteCustomerAreaItemLayoutBinding((LinearLayout) rootView,
          mDialogInviteAreaChooseImg, mDialogInviteAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
