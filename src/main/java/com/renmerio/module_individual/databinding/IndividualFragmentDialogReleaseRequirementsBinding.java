/*
 * Wraps the views of the individual_fragment_dialog_release_requirements layout, an edit field,
 * two close images and two shadow containers, in typed final fields. Both inflate methods inflate
 * the layout and then call bind, and an inflated root can also go straight to bind. bind finds the
 * five children by id in order and builds the instance only when all of them exist. Otherwise it
 * throws with the missing id's resource name.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;
import com.lihang.ShadowLayout;

public final class IndividualFragmentDialogReleaseRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editRequirement;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageEditClose;

  /**
   * The imported ShadowLayout here is the com.lihang class, while shadowSend uses the common
   * widget library's class. The naming is reversed from the planner dialog binding, so the fully
   * qualified name is the one to check when editing.
   */
  @NonNull
  public final ShadowLayout shadowBody;

  @NonNull
  public final com.renmerio.lib_common.widget.shadowly.ShadowLayout shadowSend;

  private IndividualFragmentDialogReleaseRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editRequirement, @NonNull ImageView imageClose,
      @NonNull ImageView imageEditClose, @NonNull ShadowLayout shadowBody,
      @NonNull com.renmerio.lib_common.widget.shadowly.ShadowLayout shadowSend) {
    this.rootView = rootView;
    this.editRequirement = editRequirement;
    this.imageClose = imageClose;
    this.imageEditClose = imageEditClose;
    this.shadowBody = shadowBody;
    this.shadowSend = shadowSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualFragmentDialogReleaseRequirementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualFragmentDialogReleaseRequirementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent only when attachToParent is
    // true, so parent must not be null in that case or addView throws.
    View root = inflater.inflate(R.layout.individual_fragment_dialog_release_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualFragmentDialogReleaseRequirementsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.editRequirement;
      EditText editRequirement = rootView.findViewById(id);
      if (editRequirement == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageEditClose;
      ImageView imageEditClose = rootView.findViewById(id);
      if (imageEditClose == null) {
        break missingId;
      }

      id = R.id.shadowBody;
      ShadowLayout shadowBody = rootView.findViewById(id);
      if (shadowBody == null) {
        break missingId;
      }

      id = R.id.shadowSend;
      com.renmerio.lib_common.widget.shadowly.ShadowLayout shadowSend = rootView.findViewById(id);
      if (shadowSend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      return new IndividualFragmentDialogReleaseRequirementsBinding((ConstraintLayout) rootView,
          editRequirement, imageClose, imageEditClose, shadowBody, shadowSend);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
