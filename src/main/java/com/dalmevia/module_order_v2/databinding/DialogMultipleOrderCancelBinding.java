/*
 * Holds typed references to the views of the dialog_multiple_order_cancel layout: confirm and
 * not-cancel buttons, a title, a description and a MaxHeightRecyclerView under a LinearLayout
 * root. inflate builds the layout and hands its root to bind. bind finds the five children in
 * order, stops at the first missing one and throws an exception naming its resource. getRoot gives
 * back the root LinearLayout for placing in a dialog.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.dalmevia.module_order_v2.R;

public final class DialogMultipleOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmCancelBtn;

  @NonNull
  public final TextView notCancelBtn;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogMultipleOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmCancelBtn, @NonNull TextView notCancelBtn,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmCancelBtn = confirmCancelBtn;
    this.notCancelBtn = notCancelBtn;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation: addView runs only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_multiple_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleOrderCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this order, so if both buttons are absent, only confirmCancelBtn is
      // named in the exception.
      id = R.id.confirmCancelBtn;
      TextView confirmCancelBtn = rootView.findViewById(id);
      if (confirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.notCancelBtn;
      TextView notCancelBtn = rootView.findViewById(id);
      if (notCancelBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null views, so every @NonNull field
      // receives a real view.
      return new DialogMultipleOrderCancelBinding((LinearLayout) rootView, confirmCancelBtn,
          notCancelBtn, recyclerView, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID kept in id into its resource name; for example, a
    // missing tv_desc is reported by its full name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
