/*
 * Holds the single item_add view of a voucher_up_item_add layout next to its ConstraintLayout
 * root. inflate inflates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind fails with a NullPointerException naming item_add if that view is absent.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class VoucherUpItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemAdd;

  private VoucherUpItemAddBinding(@NonNull ConstraintLayout rootView, @NonNull View itemAdd) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherUpItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherUpItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_up_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherUpItemAddBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.item_add;
      View itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      // Reached only when item_add was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VoucherUpItemAddBinding((ConstraintLayout) rootView, itemAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } }
