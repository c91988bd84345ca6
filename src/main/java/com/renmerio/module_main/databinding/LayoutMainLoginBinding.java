/*
 * View binding for layout_main_login. Its ConstraintLayout root is exposed both through getRoot()
 * and as mainRoot, with four children: a Guideline, the mHomeLoginBtn TextView, the
 * mHomeLoginCloseBtn ImageView and the mHomeLoginLy CardView. bind looks them up in field order
 * and fails with a NullPointerException naming the first missing id.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;

public final class LayoutMainLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so findViewById can return it like any other child and the same
   * missing-id check applies.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView mHomeLoginBtn;

  @NonNull
  public final ImageView mHomeLoginCloseBtn;

  @NonNull
  public final CardView mHomeLoginLy;

  /**
   * The same object as rootView; it comes from the cast in bind, not from an id.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  private LayoutMainLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull TextView mHomeLoginBtn, @NonNull ImageView mHomeLoginCloseBtn,
      @NonNull CardView mHomeLoginLy, @NonNull ConstraintLayout mainRoot) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.mHomeLoginBtn = mHomeLoginBtn;
    this.mHomeLoginCloseBtn = mHomeLoginCloseBtn;
    this.mHomeLoginLy = mHomeLoginLy;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the only attach is the optional addView below.
    View root = inflater.inflate(R.layout.layout_main_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four lookups run before the root cast, so a missing child is reported even when the
      // root type is also wrong.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.mHomeLoginBtn;
      TextView mHomeLoginBtn = rootView.findViewById(id);
      if (mHomeLoginBtn == null) {
        break missingId;
      }

      id = R.id.mHomeLoginCloseBtn;
      ImageView mHomeLoginCloseBtn = rootView.findViewById(id);
      if (mHomeLoginCloseBtn == null) {
        break missingId;
      }

      id = R.id.mHomeLoginLy;
      CardView mHomeLoginLy = rootView.findViewById(id);
      if (mHomeLoginLy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // children were found.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      return new LayoutMainLoginBinding((ConstraintLayout) rootView, guideline2, mHomeLoginBtn,
          mHomeLoginCloseBtn, mHomeLoginLy, mainRoot);
    }
    // The message names only the first id that failed, because the labeled block is left at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
