/*
 * Binds the layout_home_industry layout, a ConstraintLayout with a ShapeableImageView, a
 * RecyclerView and four TextViews, to typed fields. Both inflate overloads funnel into bind. bind
 * looks up all six children in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. A returned binding therefore has every field set, and
 * getRoot gives back the ConstraintLayout.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHomeIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView industryBg;

  @NonNull
  public final RecyclerView industryRv;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textStart;

  private LayoutHomeIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView industryBg, @NonNull RecyclerView industryRv,
      @NonNull TextView industryTitle, @NonNull TextView textEnd, @NonNull TextView textNumber,
      @NonNull TextView textStart) {
    this.rootView = rootView;
    this.industryBg = industryBg;
    this.industryRv = industryRv;
    this.industryTitle = industryTitle;
    this.textEnd = textEnd;
    this.textNumber = textNumber;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent for the root's
    // layout params without adding the view to it. addView below attaches only when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_home_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeIndustryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run industryBg, industryRv, industryTitle, textEnd, textNumber, textStart. For a
      // layout lacking both textEnd and textStart, the exception names only textEnd.
      id = R.id.industryBg;
      ShapeableImageView industryBg = rootView.findViewById(id);
      if (industryBg == null) {
        break missingId;
      }

      id = R.id.industryRv;
      RecyclerView industryRv = rootView.findViewById(id);
      if (industryRv == null) {
        break missingId;
      }

      id = R.id.industryTitle;
      TextView industryTitle = rootView.findViewById(id);
      if (industryTitle == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutHomeIndustryBinding((ConstraintLayout) rootView, industryBg, industryRv,
          industryTitle, textEnd, textNumber, textStart);
    }
    // id here is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
