/*
 * Binds the views of the skeleton_item_small_video layout to typed fields so callers can reach
 * them without their own lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind called on a view that is already inflated. bind looks
 * up sixteen child views by id in a fixed order and builds the object only when every one is
 * found. The first absent id ends the search with an exception that names it. The root and all
 * fields are final, so an instance keeps pointing at the same views for its whole life.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class SkeletonItemSmallVideoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this id, and callers
   * see only View methods.
   */
  @NonNull
  public final View icFollow;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivEva;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llEva;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SkeletonItemSmallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icFollow, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivEva, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llEva,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.icFollow = icFollow;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivEva = ivEva;
    this.ivUserAvatar = ivUserAvatar;
    this.llEva = llEva;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // from that parent. When attachToParent is true, the root is added below by hand, and a null
    // parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_item_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemSmallVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null. For example, if iv_4 is found but iv_5 is not, the break leaves id at
    // R.id.iv_5.
    int id;
    missingId: {
      id = R.id.ic_follow;
      // findViewById searches rootView and all its descendants and returns the first match, so two
      // views sharing an id bind to whichever the search meets first.
      View icFollow = rootView.findViewById(id);
      if (icFollow == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_eva;
      ImageView ivEva = rootView.findViewById(id);
      if (ivEva == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_eva;
      LinearLayout llEva = rootView.findViewById(id);
      if (llEva == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SkeletonItemSmallVideoBinding((ConstraintLayout) rootView, icFollow, iv4, iv5,
          ivEva, ivUserAvatar, llEva, llFollow, llLike, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    // Converts the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
