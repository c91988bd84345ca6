/*
 * Looks up the planner card's nine child views by id and keeps them in final fields alongside the
 * LinearLayout root, without using the data binding runtime. Both inflate overloads inflate the
 * layout detached and then call bind. bind checks each id in a fixed order and throws on the first
 * one that is absent. Callers reach the views through the public fields and the root through
 * getRoot.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renmerio.module_individual.R;

/**
 * Typed holder for layout_my_planner, the planner card of the Mine tab.
 */
public final class LayoutMyPlannerBinding implements ViewBinding {
  /**
   * Not public; it is reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPlannerPoint;

  @NonNull
  public final FrameLayout fgPlannerHintLy;

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPlannerPicture;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlannerName;

  @NonNull
  public final ImageView tvPlannerTag;

  private LayoutMyPlannerBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogPlannerPoint,
      @NonNull FrameLayout fgPlannerHintLy, @NonNull FlexboxLayout flTags, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivMsg, @NonNull ImageView ivPlannerPicture, @NonNull TextView tvDesc,
      @NonNull TextView tvPlannerName, @NonNull ImageView tvPlannerTag) {
    this.rootView = rootView;
    this.dialogPlannerPoint = dialogPlannerPoint;
    this.fgPlannerHintLy = fgPlannerHintLy;
    this.flTags = flTags;
    this.ivCallPhone = ivCallPhone;
    this.ivMsg = ivMsg;
    this.ivPlannerPicture = ivPlannerPicture;
    this.tvDesc = tvDesc;
    this.tvPlannerName = tvPlannerName;
    this.tvPlannerTag = tvPlannerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added afterwards, so parent must be non-null when
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutMyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPlannerBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the missing view for the error
    // message.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, while a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.dialog_planner_point;
      TextView dialogPlannerPoint = rootView.findViewById(id);
      if (dialogPlannerPoint == null) {
        break missingId;
      }

      id = R.id.fg_planner_hint_ly;
      FrameLayout fgPlannerHintLy = rootView.findViewById(id);
      if (fgPlannerHintLy == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlexboxLayout flTags = rootView.findViewById(id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_planner_picture;
      ImageView ivPlannerPicture = rootView.findViewById(id);
      if (ivPlannerPicture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_planner_name;
      TextView tvPlannerName = rootView.findViewById(id);
      if (tvPlannerName == null) {
        break missingId;
      }

      id = R.id.tvPlannerTag;
      ImageView tvPlannerTag = rootView.findViewById(id);
      if (tvPlannerTag == null) {
        break missingId;
      }

      // The cast assumes the root of layout_my_planner is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutMyPlannerBinding((LinearLayout) rootView, dialogPlannerPoint, fgPlannerHintLy, flTags,
          ivCallPhone, ivMsg, ivPlannerPicture, tvDesc, tvPlannerName, tvPlannerTag);
    }
    // getResourceName returns the full resource name, so a missing fl_tags, for example, yields
    // "Missing required view with ID: <package>:id/fl_tags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
