/*
 * Holds typed references to the views of the recommended-settings layout by plain id lookup, not
 * data binding. Those views are a title bar, a permission list, two shadow containers, four switch
 * buttons and two text views. inflate builds the view tree and hands it to bind. bind looks up
 * each view by id in a fixed order, and it either returns a binding over all of them or throws,
 * naming the first id it could not find. Nothing is observed or rebound; getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.lib_common.widget.chipsSwitch.ChipsSwitchButton;
import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

public final class ActivityRecommendedSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView recyclerPermission;

  @NonNull
  public final ShadowLayout shadowClipboard;

  @NonNull
  public final ShadowLayout shadowMessage;

  @NonNull
  public final ChipsSwitchButton switchCut;

  @NonNull
  public final ChipsSwitchButton switchMessage;

  @NonNull
  public final ChipsSwitchButton switchRecommend;

  @NonNull
  public final ChipsSwitchButton switchTelephone;

  @NonNull
  public final AppCompatTextView tvCutInfo;

  @NonNull
  public final AppCompatTextView tvCutTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private ActivityRecommendedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull DggTitleBar dggTitleBar, @NonNull RecyclerView recyclerPermission,
      @NonNull ShadowLayout shadowClipboard, @NonNull ShadowLayout shadowMessage,
      @NonNull ChipsSwitchButton switchCut, @NonNull ChipsSwitchButton switchMessage,
      @NonNull ChipsSwitchButton switchRecommend, @NonNull ChipsSwitchButton switchTelephone,
      @NonNull AppCompatTextView tvCutInfo, @NonNull AppCompatTextView tvCutTitle) {
    this.rootView = rootView;
    this.dggTitleBar = dggTitleBar;
    this.recyclerPermission = recyclerPermission;
    this.shadowClipboard = shadowClipboard;
    this.shadowMessage = shadowMessage;
    this.switchCut = switchCut;
    this.switchMessage = switchMessage;
    this.switchRecommend = switchRecommend;
    this.switchTelephone = switchTelephone;
    this.tvCutInfo = tvCutInfo;
    this.tvCutTitle = tvCutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and the addView below does the attaching, so both cases
    // end in the same bind call. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recommended_settings, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code below. Control
    // leaves the block only by break, since its last statement returns.
    missingId: {
      id = R.id.dgg_title_bar;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      DggTitleBar dggTitleBar = rootView.findViewById(id);
      if (dggTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerPermission;
      RecyclerView recyclerPermission = rootView.findViewById(id);
      if (recyclerPermission == null) {
        break missingId;
      }

      id = R.id.shadowClipboard;
      ShadowLayout shadowClipboard = rootView.findViewById(id);
      if (shadowClipboard == null) {
        break missingId;
      }

      id = R.id.shadowMessage;
      ShadowLayout shadowMessage = rootView.findViewById(id);
      if (shadowMessage == null) {
        break missingId;
      }

      id = R.id.switchCut;
      ChipsSwitchButton switchCut = rootView.findViewById(id);
      if (switchCut == null) {
        break missingId;
      }

      id = R.id.switchMessage;
      ChipsSwitchButton switchMessage = rootView.findViewById(id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switchRecommend;
      ChipsSwitchButton switchRecommend = rootView.findViewById(id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.switchTelephone;
      ChipsSwitchButton switchTelephone = rootView.findViewById(id);
      if (switchTelephone == null) {
        break missingId;
      }

      id = R.id.tvCutInfo;
      AppCompatTextView tvCutInfo = rootView.findViewById(id);
      if (tvCutInfo == null) {
        break missingId;
      }

      id = R.id.tvCutTitle;
      AppCompatTextView tvCutTitle = rootView.findViewById(id);
      if (tvCutTitle == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRecommendedSettingsBinding((LinearLayout) rootView, dggTitleBar,
          recyclerPermission, shadowClipboard, shadowMessage, switchCut, switchMessage,
          switchRecommend, switchTelephone, tvCutInfo, tvCutTitle);
    }
    // Reached only by a break, so id is the first missing id in lookup order. For example, if both
    // switchCut and tvCutInfo are missing, switchCut is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, which makes the message point at one
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
