/*
 * View binding for layout_home_screen_dialog. Its RelativeLayout root is exposed both through
 * getRoot() and as screenAdRoot, with three children: the screenAdCountdown TextView, the
 * screenAdImage ImageView and stateBar, an ActionSafeView from the cpsui module. bind finds each
 * child by id in a fixed order and throws an exception naming the first one it cannot find.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.module_main.R;

public final class LayoutHomeScreenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView screenAdCountdown;

  @NonNull
  public final ImageView screenAdImage;

  /**
   * The same object as rootView, cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout screenAdRoot;

  @NonNull
  public final ActionSafeView stateBar;

  private LayoutHomeScreenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView screenAdCountdown, @NonNull ImageView screenAdImage,
      @NonNull RelativeLayout screenAdRoot, @NonNull ActionSafeView stateBar) {
    this.rootView = rootView;
    this.screenAdCountdown = screenAdCountdown;
    this.screenAdImage = screenAdImage;
    this.screenAdRoot = screenAdRoot;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the explicit addView below attaches it at most once.
    View root = inflater.inflate(R.layout.layout_home_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: screenAdCountdown, screenAdImage, the root cast, then stateBar.
      id = R.id.screenAdCountdown;
      TextView screenAdCountdown = rootView.findViewById(id);
      if (screenAdCountdown == null) {
        break missingId;
      }

      id = R.id.screenAdImage;
      ImageView screenAdImage = rootView.findViewById(id);
      if (screenAdImage == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the first two ids were found.
      RelativeLayout screenAdRoot = (RelativeLayout) rootView;

      id = R.id.stateBar;
      // A view with this id that is not an ActionSafeView fails with ClassCastException, not with
      // the missing-id message.
      ActionSafeView stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      return new LayoutHomeScreenDialogBinding((RelativeLayout) rootView, screenAdCountdown,
          screenAdImage, screenAdRoot, stateBar);
    }
    // id is still set to the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
