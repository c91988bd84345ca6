/*
 * Binds the item_order_nts_body layout, a LinearLayout root holding one ImageView and seven
 * required text views. Callers inflate it through either overload or wrap an existing root with
 * bind. bind finds the eight ids in order and returns the binding only when none is missing;
 * otherwise it throws with the first absent id's resource name. The binding keeps no other state,
 * and each bind call creates a new instance.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemOrderNtsBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only ImageView; like the other fields, it is final and non-null once bind returns.
   */
  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView tvBodyLineBottom;

  @NonNull
  public final TextView tvBodyLineTop;

  @NonNull
  public final TextView tvLeftTime1;

  @NonNull
  public final TextView tvLeftTime2;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvTypeMessage;

  private ItemOrderNtsBodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageType,
      @NonNull TextView tvBodyLineBottom, @NonNull TextView tvBodyLineTop,
      @NonNull TextView tvLeftTime1, @NonNull TextView tvLeftTime2,
      @NonNull TextView tvLineBottom, @NonNull TextView tvLineTop,
      @NonNull TextView tvTypeMessage) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.tvBodyLineBottom = tvBodyLineBottom;
    this.tvBodyLineTop = tvBodyLineTop;
    this.tvLeftTime1 = tvLeftTime1;
    this.tvLeftTime2 = tvLeftTime2;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvTypeMessage = tvTypeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNtsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is returned unattached, and the root's
    // layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNtsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a given parent only supplies
    // layout parameters, and addView below attaches on request.
    View root = inflater.inflate(R.layout.item_order_nts_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNtsBodyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order; with image_type present and both tv_left_time_1 and
      // tv_type_message absent, the exception names the tv_left_time_1 id.
      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.tv_body_line_bottom;
      TextView tvBodyLineBottom = rootView.findViewById(id);
      if (tvBodyLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_body_line_top;
      TextView tvBodyLineTop = rootView.findViewById(id);
      if (tvBodyLineTop == null) {
        break missingId;
      }

      id = R.id.tv_left_time_1;
      TextView tvLeftTime1 = rootView.findViewById(id);
      if (tvLeftTime1 == null) {
        break missingId;
      }

      id = R.id.tv_left_time_2;
      TextView tvLeftTime2 = rootView.findViewById(id);
      if (tvLeftTime2 == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = rootView.findViewById(id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_type_message;
      TextView tvTypeMessage = rootView.findViewById(id);
      if (tvTypeMessage == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root itself is cast here, so a
      // non-LinearLayout root throws ClassCastException.
      return new ItemOrderNtsBodyBinding((LinearLayout) rootView, imageType, tvBodyLineBottom,
          tvBodyLineTop, tvLeftTime1, tvLeftTime2, tvLineBottom, tvLineTop, tvTypeMessage);
    }
    // id holds the id whose lookup returned null, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
