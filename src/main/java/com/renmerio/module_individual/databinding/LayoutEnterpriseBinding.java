/*
 * Gives typed access to the views of the enterprise layout. Either inflate overload turns
 * R.layout.layout_enterprise into a view tree, adds it to the parent only when asked, and then
 * hands the root to bind. bind looks up each required child by id in a fixed order. It then either
 * builds a holder whose final fields keep those views or throws, naming the first id it could not
 * find. Callers put getRoot on screen and use the public fields directly, so none of them needs
 * findViewById again.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

/**
 * Instances come only from bind, through the private constructor, so every public view field is
 * non-null once a holder exists, and no field is ever reassigned.
 */
public final class LayoutEnterpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final LinearLayout block4;

  @NonNull
  public final LinearLayout lyCompanyChange;

  @NonNull
  public final LinearLayout lyEnterpriseTop;

  @NonNull
  public final LinearLayout mEnterpriseChangeWindowLy;

  @NonNull
  public final TextView mEnterpriseChangeWindowTv;

  @NonNull
  public final TextView mLyCommitBtn;

  @NonNull
  public final TextView tvCompanyAbnormal;

  @NonNull
  public final TextView tvCompanyChange;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyRisk;

  @NonNull
  public final AppCompatTextView tvCompanyState;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private so that the all-lookups-succeeded check in bind cannot be bypassed; the arguments must
   * arrive in this exact order, because several share the same type and a swap would still
   * compile.
   */
  private LayoutEnterpriseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout block1,
      @NonNull LinearLayout block2, @NonNull LinearLayout block3, @NonNull LinearLayout block4,
      @NonNull LinearLayout lyCompanyChange, @NonNull LinearLayout lyEnterpriseTop,
      @NonNull LinearLayout mEnterpriseChangeWindowLy, @NonNull TextView mEnterpriseChangeWindowTv,
      @NonNull TextView mLyCommitBtn, @NonNull TextView tvCompanyAbnormal,
      @NonNull TextView tvCompanyChange, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyRisk, @NonNull AppCompatTextView tvCompanyState,
      @NonNull TextView tvIcon, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.lyCompanyChange = lyCompanyChange;
    this.lyEnterpriseTop = lyEnterpriseTop;
    this.mEnterpriseChangeWindowLy = mEnterpriseChangeWindowLy;
    this.mEnterpriseChangeWindowTv = mEnterpriseChangeWindowTv;
    this.mLyCommitBtn = mLyCommitBtn;
    this.tvCompanyAbnormal = tvCompanyAbnormal;
    this.tvCompanyChange = tvCompanyChange;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyRisk = tvCompanyRisk;
    this.tvCompanyState = tvCompanyState;
    this.tvIcon = tvIcon;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static LayoutEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout attributes from the XML are dropped until something adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that the root's layout params are built for it, but attaching is left
    // to the next lines; attachToParent true therefore requires a non-null parent, because
    // parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than the parent, so lookups only search this layout's
    // own tree.
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; the block ends in a return, so the code after it runs only on a break.
    missingId: {
      // The lookup order decides which id is reported when several views are absent: if both
      // block_2 and tv_icon are missing, the message names block_2, because bind stops at the
      // first miss.
      id = R.id.block_1;
      LinearLayout block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block_2;
      LinearLayout block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block_3;
      LinearLayout block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.block_4;
      LinearLayout block4 = rootView.findViewById(id);
      if (block4 == null) {
        break missingId;
      }

      id = R.id.ly_company_change;
      LinearLayout lyCompanyChange = rootView.findViewById(id);
      if (lyCompanyChange == null) {
        break missingId;
      }

      id = R.id.ly_enterprise_top;
      LinearLayout lyEnterpriseTop = rootView.findViewById(id);
      if (lyEnterpriseTop == null) {
        break missingId;
      }

      id = R.id.mEnterpriseChangeWindowLy;
      LinearLayout mEnterpriseChangeWindowLy = rootView.findViewById(id);
      if (mEnterpriseChangeWindowLy == null) {
        break missingId;
      }

      id = R.id.mEnterpriseChangeWindowTv;
      TextView mEnterpriseChangeWindowTv = rootView.findViewById(id);
      if (mEnterpriseChangeWindowTv == null) {
        break missingId;
      }

      id = R.id.mLyCommitBtn;
      TextView mLyCommitBtn = rootView.findViewById(id);
      if (mLyCommitBtn == null) {
        break missingId;
      }

      id = R.id.tv_company_abnormal;
      TextView tvCompanyAbnormal = rootView.findViewById(id);
      if (tvCompanyAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_company_change;
      TextView tvCompanyChange = rootView.findViewById(id);
      if (tvCompanyChange == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_risk;
      TextView tvCompanyRisk = rootView.findViewById(id);
      if (tvCompanyRisk == null) {
        break missingId;
      }

      id = R.id.tv_company_state;
      // The generic findViewById infers AppCompatTextView here, so a view with this id of another
      // type fails with a ClassCastException, not with the missing-view message.
      AppCompatTextView tvCompanyState = rootView.findViewById(id);
      if (tvCompanyState == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root itself is cast only after every child is found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException even when all its children are present.
      return new LayoutEnterpriseBinding((ConstraintLayout) rootView, block1, block2, block3,
          block4, lyCompanyChange, lyEnterpriseTop, mEnterpriseChangeWindowLy,
          mEnterpriseChangeWindowTv, mLyCommitBtn, tvCompanyAbnormal, tvCompanyChange, tvCompanyName,
          tvCompanyRisk, tvCompanyState, tvIcon, tvSwitch);
    }
    // getResourceName gives the full package:type/entry form, so for tv_switch the message ends in
    // id/tv_switch rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never receive a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
