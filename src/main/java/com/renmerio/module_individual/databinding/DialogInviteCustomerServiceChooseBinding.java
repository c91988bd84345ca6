/*
 * Wraps the service-choose dialog layout, a LinearLayout with cancel, confirm and title text views
 * and a MaxHeightRecyclerView for the child items. Bindings are made only through inflate or bind.
 * inflate creates the view tree unattached, optionally adds it to the given parent, then calls
 * bind. Bind resolves every child by id and either returns a binding holding all four or throws,
 * naming the first id it could not find.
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

import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.renmerio.module_individual.R;

public final class DialogInviteCustomerServiceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as MaxHeightRecyclerView, so the view with id listViewChild must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView listViewChild;

  @NonNull
  public final TextView titleTv;

  private DialogInviteCustomerServiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull MaxHeightRecyclerView listViewChild, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.listViewChild = listViewChild;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCustomerServiceChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCustomerServiceChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root, not the parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_invite_customer_service_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCustomerServiceChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is cancel, confirm, listViewChild, titleTv; with listViewChild and titleTv both
    // absent, the error names listViewChild.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.listViewChild;
      MaxHeightRecyclerView listViewChild = rootView.findViewById(id);
      if (listViewChild == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException.
      return new DialogInviteCustomerServiceChooseBinding((LinearLayout) rootView, cancel, confirm,
          listViewChild, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
