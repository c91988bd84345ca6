/*
 * View binding for item_footer_home_featured, a ConstraintLayout with four plain Views and four
 * ImageViews, paired by the names Charge, Exclusive, Service and Slogan. inflate creates the tree
 * unattached, adds it to the parent when asked, and passes the root to bind. bind looks up each
 * view by id in a fixed order and stops at the first missing one with a NullPointerException that
 * names that id. Any binding it returns therefore holds all eight views non-null.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class ItemFooterHomeFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the four V-prefixed fields.
   */
  @NonNull
  public final View VCharge;

  @NonNull
  public final View VExclusive;

  @NonNull
  public final View VService;

  @NonNull
  public final View VSlogan;

  @NonNull
  public final ImageView imageCharge;

  @NonNull
  public final ImageView imageExclusive;

  @NonNull
  public final ImageView imageService;

  @NonNull
  public final ImageView imageSlogan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemFooterHomeFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull View VCharge,
      @NonNull View VExclusive, @NonNull View VService, @NonNull View VSlogan,
      @NonNull ImageView imageCharge, @NonNull ImageView imageExclusive,
      @NonNull ImageView imageService, @NonNull ImageView imageSlogan) {
    this.rootView = rootView;
    this.VCharge = VCharge;
    this.VExclusive = VExclusive;
    this.VService = VService;
    this.VSlogan = VSlogan;
    this.imageCharge = imageCharge;
    this.imageExclusive = imageExclusive;
    this.imageService = imageService;
    this.imageSlogan = imageSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because true would make inflate return the parent, and bind
    // would then search from the wrong root; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.item_footer_home_featured, parent, false);
    if (attachToParent) {
      // parent must be non-null here: with attachToParent true and a null parent, addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterHomeFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed search breaks out with that id. For
    // example, if VService is missing, id is R.id.VService, while VCharge and VExclusive were
    // already found.
    missingId: {
      id = R.id.VCharge;
      View VCharge = rootView.findViewById(id);
      if (VCharge == null) {
        break missingId;
      }

      id = R.id.VExclusive;
      View VExclusive = rootView.findViewById(id);
      if (VExclusive == null) {
        break missingId;
      }

      id = R.id.VService;
      View VService = rootView.findViewById(id);
      if (VService == null) {
        break missingId;
      }

      id = R.id.VSlogan;
      View VSlogan = rootView.findViewById(id);
      if (VSlogan == null) {
        break missingId;
      }

      id = R.id.imageCharge;
      ImageView imageCharge = rootView.findViewById(id);
      if (imageCharge == null) {
        break missingId;
      }

      id = R.id.imageExclusive;
      ImageView imageExclusive = rootView.findViewById(id);
      if (imageExclusive == null) {
        break missingId;
      }

      id = R.id.imageService;
      ImageView imageService = rootView.findViewById(id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.imageSlogan;
      ImageView imageSlogan = rootView.findViewById(id);
      if (imageSlogan == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other root type
      // throws ClassCastException before construction.
      return new ItemFooterHomeFeaturedBinding((ConstraintLayout) rootView, VCharge, VExclusive,
          VService, VSlogan, imageCharge, imageExclusive, imageService, imageSlogan);
    }
    // getResourceName gives the full package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
