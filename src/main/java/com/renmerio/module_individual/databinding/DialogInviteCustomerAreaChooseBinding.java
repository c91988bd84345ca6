/*
 * Gives typed access to the area-choose dialog layout: a LinearLayout root holding cancel and
 * confirm text views, a title and a RecyclerView list. Both inflate overloads inflate without
 * attaching, add the view to the parent only if asked, and then call bind. Bind resolves each
 * child by id in a fixed order and throws if any is absent. The resulting object only exposes
 * those views and never changes them.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class DialogInviteCustomerAreaChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleTv;

  private DialogInviteCustomerAreaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull RecyclerView listView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.listView = listView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCustomerAreaChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCustomerAreaChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets parent supply layout parameters while bind still
    // receives the inflated root, not the parent that inflate returns on attach.
    View root = inflater.inflate(R.layout.dialog_invite_customer_area_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCustomerAreaChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked as cancel, confirm, listView, titleTv. If both confirm and titleTv are
    // missing, the exception names confirm, because id still holds the first failed lookup.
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

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogInviteCustomerAreaChooseBinding((LinearLayout) rootView, cancel, confirm,
          listView, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the id, which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
