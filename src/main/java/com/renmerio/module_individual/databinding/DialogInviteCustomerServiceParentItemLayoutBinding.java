/*
 * Binds a single-text row layout whose LinearLayout root holds mInviteServiceParentTv. inflate
 * builds the row without attaching, adds it to the parent only when asked, and passes the root to
 * bind. Bind finds the text view by id and, if it is absent, throws a NullPointerException
 * carrying the id's resource name.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class DialogInviteCustomerServiceParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mInviteServiceParentTv;

  private DialogInviteCustomerServiceParentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mInviteServiceParentTv) {
    this.rootView = rootView;
    this.mInviteServiceParentTv = mInviteServiceParentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCustomerServiceParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCustomerServiceParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the row itself, which bind needs; with a
    // null parent the row gets no layout parameters from a container.
    View root = inflater.inflate(R.layout.dialog_invite_customer_service_parent_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCustomerServiceParentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one required view, the block is left early only when mInviteServiceParentTv is missing.
    missingId: {
      id = R.id.mInviteServiceParentTv;
      TextView mInviteServiceParentTv = rootView.findViewById(id);
      if (mInviteServiceParentTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new DialogInviteCustomerServiceParentItemLayoutBinding((LinearLayout) rootView,
          mInviteServiceParentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
