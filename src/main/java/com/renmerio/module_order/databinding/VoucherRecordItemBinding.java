/*
 * Holds the views of one voucher_record_item layout as final fields, so callers reach each child
 * without repeated findViewById calls. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up every required ID in a fixed order and passes the results to the private
 * constructor. Callers that already hold an inflated view can call bind directly. If any ID is
 * absent, bind throws a NullPointerException naming that resource, so an instance exists only when
 * every lookup succeeded.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

public final class VoucherRecordItemBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llRemitAmount;

  @NonNull
  public final LinearLayout llRemitCardCode;

  @NonNull
  public final LinearLayout llRemitName;

  @NonNull
  public final LinearLayout llRemitSerialNumber;

  @NonNull
  public final LinearLayout llRemitTime;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemitAmount;

  @NonNull
  public final TextView tvRemitCardCode;

  @NonNull
  public final TextView tvRemitName;

  @NonNull
  public final TextView tvRemitSerialNumber;

  @NonNull
  public final TextView tvRemitTime;

  @NonNull
  public final TextView tvStatus;

  private VoucherRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout llRemitAmount,
      @NonNull LinearLayout llRemitCardCode, @NonNull LinearLayout llRemitName,
      @NonNull LinearLayout llRemitSerialNumber, @NonNull LinearLayout llRemitTime,
      @NonNull RecyclerView rvImage, @NonNull TextView title, @NonNull TextView tvCreateTime,
      @NonNull TextView tvReason, @NonNull TextView tvRemitAmount,
      @NonNull TextView tvRemitCardCode, @NonNull TextView tvRemitName,
      @NonNull TextView tvRemitSerialNumber, @NonNull TextView tvRemitTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.llRemitAmount = llRemitAmount;
    this.llRemitCardCode = llRemitCardCode;
    this.llRemitName = llRemitName;
    this.llRemitSerialNumber = llRemitSerialNumber;
    this.llRemitTime = llRemitTime;
    this.rvImage = rvImage;
    this.title = title;
    this.tvCreateTime = tvCreateTime;
    this.tvReason = tvReason;
    this.tvRemitAmount = tvRemitAmount;
    this.tvRemitCardCode = tvRemitCardCode;
    this.tvRemitName = tvRemitName;
    this.tvRemitSerialNumber = tvRemitSerialNumber;
    this.tvRemitTime = tvRemitTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, so adding it to a container or returning it from a
    // view holder shows the same views the fields point at.
    return rootView;
  }

  @NonNull
  public static VoucherRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
    // LayoutParams, so a container must supply its own when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.voucher_record_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherRecordItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out to the throw after this block; the return inside is reached
    // only when every view was found.
    missingId: {
      // The lookups run in this order and stop at the first miss. If tv_reason and tv_status are
      // both absent, the message names only tv_reason.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_remit_amount;
      LinearLayout llRemitAmount = rootView.findViewById(id);
      if (llRemitAmount == null) {
        break missingId;
      }

      id = R.id.ll_remit_card_code;
      LinearLayout llRemitCardCode = rootView.findViewById(id);
      if (llRemitCardCode == null) {
        break missingId;
      }

      id = R.id.ll_remit_name;
      LinearLayout llRemitName = rootView.findViewById(id);
      if (llRemitName == null) {
        break missingId;
      }

      id = R.id.ll_remit_serial_number;
      LinearLayout llRemitSerialNumber = rootView.findViewById(id);
      if (llRemitSerialNumber == null) {
        break missingId;
      }

      id = R.id.ll_remit_time;
      LinearLayout llRemitTime = rootView.findViewById(id);
      if (llRemitTime == null) {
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

      id = R.id.tv_remit_amount;
      TextView tvRemitAmount = rootView.findViewById(id);
      if (tvRemitAmount == null) {
        break missingId;
      }

      id = R.id.tv_remit_card_code;
      TextView tvRemitCardCode = rootView.findViewById(id);
      if (tvRemitCardCode == null) {
        break missingId;
      }

      id = R.id.tv_remit_name;
      TextView tvRemitName = rootView.findViewById(id);
      if (tvRemitName == null) {
        break missingId;
      }

      id = R.id.tv_remit_serial_number;
      TextView tvRemitSerialNumber = rootView.findViewById(id);
      if (tvRemitSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_remit_time;
      TextView tvRemitTime = rootView.findViewById(id);
      if (tvRemitTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // every lookup, so a missing ID is reported before a wrong root type.
      return new VoucherRecordItemBinding((ConstraintLayout) rootView, divider, divider2,
          llRemitAmount, llRemitCardCode, llRemitName, llRemitSerialNumber, llRemitTime, rvImage,
          title, tvCreateTime, tvReason, tvRemitAmount, tvRemitCardCode, tvRemitName,
          tvRemitSerialNumber, tvRemitTime, tvStatus);
    }
    // getResourceName gives the full resource name to make the message readable; for an ID unknown
    // to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
