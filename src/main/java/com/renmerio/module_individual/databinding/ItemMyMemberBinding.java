/*
 * Holds the views of the item_my_member layout: a CardView root with an icon, a LinearLayout, a
 * RelativeLayout and four text views. inflate builds the layout, using the parent only for layout
 * params, and optionally adds it to the parent. bind finds the seven children in a fixed order and
 * throws on the first one that is missing. Callers then reach the views through the public final
 * fields.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class ItemMyMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageVipIcon;

  @NonNull
  public final LinearLayout lineVip;

  @NonNull
  public final RelativeLayout relativeBody;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvVipCardName;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTipMessage;

  /**
   * Private, so every field is non-null once an instance exists, because bind checks each view
   * before calling this.
   */
  private ItemMyMemberBinding(@NonNull CardView rootView, @NonNull ImageView imageVipIcon,
      @NonNull LinearLayout lineVip, @NonNull RelativeLayout relativeBody, @NonNull TextView tvLine,
      @NonNull TextView tvVipCardName, @NonNull TextView tvVipTip,
      @NonNull TextView tvVipTipMessage) {
    this.rootView = rootView;
    this.imageVipIcon = imageVipIcon;
    this.lineVip = lineVip;
    this.relativeBody = relativeBody;
    this.tvLine = tvLine;
    this.tvVipCardName = tvVipCardName;
    this.tvVipTip = tvVipTip;
    this.tvVipTipMessage = tvVipTipMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the card's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request. With attachToParent true
    // and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order and stop at the first null, so only one missing id is ever
    // reported. Example: if both line_vip and tv_line are missing, line_vip is checked first, so
    // the message names line_vip.
    missingId: {
      // Updated before each lookup, so after a break id names the view that failed.
      id = R.id.image_vip_icon;
      ImageView imageVipIcon = rootView.findViewById(id);
      if (imageVipIcon == null) {
        break missingId;
      }

      id = R.id.line_vip;
      LinearLayout lineVip = rootView.findViewById(id);
      if (lineVip == null) {
        break missingId;
      }

      id = R.id.relative_body;
      RelativeLayout relativeBody = rootView.findViewById(id);
      if (relativeBody == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_vip_card_name;
      TextView tvVipCardName = rootView.findViewById(id);
      if (tvVipCardName == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = rootView.findViewById(id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip_message;
      TextView tvVipTipMessage = rootView.findViewById(id);
      if (tvVipTipMessage == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException after all the lookups
      // have succeeded.
      return new ItemMyMemberBinding((CardView) rootView, imageVipIcon, lineVip, relativeBody,
          tvLine, tvVipCardName, tvVipTip, tvVipTipMessage);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
