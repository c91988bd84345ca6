/*
 * Holds the two ImageViews of a voucher_up_item_image layout, iv_voucher_item_close and
 * iv_voucher_item_image, with its ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the two IDs, close first, and builds the instance only
 * when both exist. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class VoucherUpItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoucherItemClose;

  @NonNull
  public final ImageView ivVoucherItemImage;

  private VoucherUpItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoucherItemClose, @NonNull ImageView ivVoucherItemImage) {
    this.rootView = rootView;
    this.ivVoucherItemClose = ivVoucherItemClose;
    this.ivVoucherItemImage = ivVoucherItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherUpItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherUpItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the parent, when given, only supplies
    // LayoutParams, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.voucher_up_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherUpItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the image view, so if both are absent the error names
      // iv_voucher_item_close.
      id = R.id.iv_voucher_item_close;
      ImageView ivVoucherItemClose = rootView.findViewById(id);
      if (ivVoucherItemClose == null) {
        break missingId;
      }

      id = R.id.iv_voucher_item_image;
      ImageView ivVoucherItemImage = rootView.findViewById(id);
      if (ivVoucherItemImage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VoucherUpItemImageBinding((ConstraintLayout) rootView, ivVoucherItemClose,
          ivVoucherItemImage);
    }
    // id still holds the ID that returned null, so the message names exactly the missing view; an
    // ID unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } }
