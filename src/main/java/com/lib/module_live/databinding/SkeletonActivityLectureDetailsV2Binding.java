/*
 * Binds the skeleton screen for lecture details: inflate builds the layout and bind looks up seven
 * required child views in a fixed order, stopping at the first missing one and throwing with its
 * resource name. The root is stored twice, as rootView and as shimmerLectureDetails, both the same
 * LinearLayout. The holder's fields are final once built.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class SkeletonActivityLectureDetailsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogLabel;

  @NonNull
  public final RelativeLayout catalogRoot;

  @NonNull
  public final View cpsVideoPlayer;

  @NonNull
  public final TextView introductionLabel;

  @NonNull
  public final RelativeLayout introductionRoot;

  @NonNull
  public final LinearLayout lecturePager;

  @NonNull
  public final View shadowConsult;

  @NonNull
  public final LinearLayout shimmerLectureDetails;

  private SkeletonActivityLectureDetailsV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView catalogLabel, @NonNull RelativeLayout catalogRoot,
      @NonNull View cpsVideoPlayer, @NonNull TextView introductionLabel,
      @NonNull RelativeLayout introductionRoot, @NonNull LinearLayout lecturePager,
      @NonNull View shadowConsult, @NonNull LinearLayout shimmerLectureDetails) {
    this.rootView = rootView;
    this.catalogLabel = catalogLabel;
    this.catalogRoot = catalogRoot;
    this.cpsVideoPlayer = cpsVideoPlayer;
    this.introductionLabel = introductionLabel;
    this.introductionRoot = introductionRoot;
    this.lecturePager = lecturePager;
    this.shadowConsult = shadowConsult;
    this.shimmerLectureDetails = shimmerLectureDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonActivityLectureDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonActivityLectureDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only informs layout params here; it gets the view below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_activity_lecture_details_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonActivityLectureDetailsV2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and id is overwritten before each, so the error names the first
    // view not found; for example, a missing lecturePager is reported while shadowConsult is never
    // checked.
    missingId: {
      id = R.id.catalogLabel;
      TextView catalogLabel = rootView.findViewById(id);
      if (catalogLabel == null) {
        break missingId;
      }

      id = R.id.catalogRoot;
      RelativeLayout catalogRoot = rootView.findViewById(id);
      if (catalogRoot == null) {
        break missingId;
      }

      // Kept as a plain View, so any view type under this id passes.
      id = R.id.cps_video_player;
      View cpsVideoPlayer = rootView.findViewById(id);
      if (cpsVideoPlayer == null) {
        break missingId;
      }

      id = R.id.introductionLabel;
      TextView introductionLabel = rootView.findViewById(id);
      if (introductionLabel == null) {
        break missingId;
      }

      id = R.id.introductionRoot;
      RelativeLayout introductionRoot = rootView.findViewById(id);
      if (introductionRoot == null) {
        break missingId;
      }

      id = R.id.lecturePager;
      LinearLayout lecturePager = rootView.findViewById(id);
      if (lecturePager == null) {
        break missingId;
      }

      id = R.id.shadowConsult;
      View shadowConsult = rootView.findViewById(id);
      if (shadowConsult == null) {
        break missingId;
      }

      // No lookup: the root itself serves as this field, so it cannot be missing, though the cast
      // fails if the root is not a LinearLayout.
      LinearLayout shimmerLectureDetails = (LinearLayout) rootView;

      return new SkeletonActivityLectureDetailsV2Binding((LinearLayout) rootView, catalogLabel,
          catalogRoot, cpsVideoPlayer, introductionLabel, introductionRoot, lecturePager,
          shadowConsult, shimmerLectureDetails);
    }
    // Only reached through break; id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
