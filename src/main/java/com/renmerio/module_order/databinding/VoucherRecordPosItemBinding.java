/*
 * Holds the views of one voucher_record_pos_item layout, whose root must be a ConstraintLayout.
 * The inflate overloads inflate that layout without attaching it and pass the root to bind. bind
 * resolves each required ID in turn before calling the private constructor. When a lookup returns
 * null, bind throws a NullPointerException naming the first missing resource instead of returning
 * a partly filled binding.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class VoucherRecordPosItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView code;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private VoucherRecordPosItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView code, @NonNull View divider, @NonNull RecyclerView rvImage,
      @NonNull TextView title, @NonNull TextView tvAmount, @NonNull TextView tvCode,
      @NonNull TextView tvCreateTime, @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.code = code;
    this.divider = divider;
    this.rvImage = rvImage;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherRecordPosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRecordPosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching, when asked, is done with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_record_pos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRecordPosItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can name the ID that was last tried, which is
    // the one that failed.
    int id;
    missingId: {
      // Order matters only for the error: with both amount and code missing, the message names
      // amount, since the first null ends the search.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException only once every ID was found.
      return new VoucherRecordPosItemBinding((ConstraintLayout) rootView, amount, code, divider,
          rvImage, title, tvAmount, tvCode, tvCreateTime, tvReason, tvStatus);
    }
    // Turns the numeric ID into its resource name for the message; an ID these resources do not
    // know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
