/*
 * Wraps the views of the individual_dialog_user_action_change_palanner layout in typed final
 * fields so callers can reach each one without their own lookups. Both inflate methods inflate the
 * layout and end in bind. A root that is already inflated can go straight to bind. bind looks up
 * every required child in a fixed order and casts the root to ConstraintLayout. It builds an
 * instance only when all lookups succeed and throws otherwise, and the references it stores never
 * change afterwards.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

public final class IndividualDialogUserActionChangePalannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View VBottom;

  @NonNull
  public final View VHead;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child,
   * so changes made through this field and through getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerBody;

  /**
   * Two different ShadowLayout classes appear here: shadowBody is the common widget library's
   * class and shadowBottom is the com.lihang one. Each must match the tag in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowBody;

  @NonNull
  public final com.lihang.ShadowLayout shadowBottom;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private IndividualDialogUserActionChangePalannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View VBottom, @NonNull View VHead, @NonNull ConstraintLayout constraintBody,
      @NonNull Group groupBottom, @NonNull ImageView imageClose, @NonNull RecyclerView recyclerBody,
      @NonNull ShadowLayout shadowBody, @NonNull com.lihang.ShadowLayout shadowBottom,
      @NonNull TextView tvShadow, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.VBottom = VBottom;
    this.VHead = VHead;
    this.constraintBody = constraintBody;
    this.groupBottom = groupBottom;
    this.imageClose = imageClose;
    this.recyclerBody = recyclerBody;
    this.shadowBody = shadowBody;
    this.shadowBottom = shadowBottom;
    this.tvShadow = tvShadow;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualDialogUserActionChangePalannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and the root is added by hand only when
   * attachToParent is true. Passing parent still lets the inflater build layout params from it. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static IndividualDialogUserActionChangePalannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.individual_dialog_user_action_change_palanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualDialogUserActionChangePalannerBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each lookup stores its resource id in id before searching, so after a null result breaks out
    // of this block, id still names the view that was missing. For example, an absent tvTip yields
    // a message naming R.id.tvTip.
    missingId: {
      id = R.id.VBottom;
      View VBottom = rootView.findViewById(id);
      if (VBottom == null) {
        break missingId;
      }

      id = R.id.VHead;
      View VHead = rootView.findViewById(id);
      if (VHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout. This runs after
      // the VBottom and VHead lookups, so a missing one of those is reported before a wrong root
      // type.
      ConstraintLayout constraintBody = (ConstraintLayout) rootView;

      id = R.id.groupBottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recyclerBody;
      RecyclerView recyclerBody = rootView.findViewById(id);
      if (recyclerBody == null) {
        break missingId;
      }

      id = R.id.shadowBody;
      ShadowLayout shadowBody = rootView.findViewById(id);
      if (shadowBody == null) {
        break missingId;
      }

      id = R.id.shadowBottom;
      com.lihang.ShadowLayout shadowBottom = rootView.findViewById(id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.tvShadow;
      TextView tvShadow = rootView.findViewById(id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IndividualDialogUserActionChangePalannerBinding((ConstraintLayout) rootView, VBottom,
          VHead, constraintBody, groupBottom, imageClose, recyclerBody, shadowBody, shadowBottom,
          tvShadow, tvTip, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
