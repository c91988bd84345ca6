/*
 * Binds the view_detail_head_layout_savvy layout: a ConstraintLayout root with eight child views,
 * namely six TextViews, one ImageView and one LinearLayout. inflate builds the layout and passes
 * its root to bind. bind finds each child by id in field order and only then builds the object, so
 * a returned instance has every field set. A missing child stops the search and raises an
 * exception carrying that child's resource name.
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

public final class ViewDetailHeadLayoutSavvyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to ac_video_detail_comment_number_title; the next field, with a similar name, is bound
   * to a separate id ending in _tv, and each has its own lookup and failure case.
   */
  @NonNull
  public final TextView acVideoDetailCommentNumberTitle;

  @NonNull
  public final TextView acVideoDetailCommentNumberTitleTv;

  /**
   * Declared as TextView, so a view of any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView acVideoDetailFollowBtn;

  @NonNull
  public final ImageView acVideoDetailHeadImgView;

  @NonNull
  public final TextView acVideoDetailPersonalLabelTv;

  @NonNull
  public final TextView acVideoDetailPersonalNameTv;

  @NonNull
  public final LinearLayout acVideoDetailShare;

  @NonNull
  public final TextView acVideoDetailTitle;

  /**
   * Private, so instances exist only through bind, which passes every view after checking it is
   * non-null.
   */
  private ViewDetailHeadLayoutSavvyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acVideoDetailCommentNumberTitle,
      @NonNull TextView acVideoDetailCommentNumberTitleTv,
      @NonNull TextView acVideoDetailFollowBtn, @NonNull ImageView acVideoDetailHeadImgView,
      @NonNull TextView acVideoDetailPersonalLabelTv,
      @NonNull TextView acVideoDetailPersonalNameTv, @NonNull LinearLayout acVideoDetailShare,
      @NonNull TextView acVideoDetailTitle) {
    this.rootView = rootView;
    this.acVideoDetailCommentNumberTitle = acVideoDetailCommentNumberTitle;
    this.acVideoDetailCommentNumberTitleTv = acVideoDetailCommentNumberTitleTv;
    this.acVideoDetailFollowBtn = acVideoDetailFollowBtn;
    this.acVideoDetailHeadImgView = acVideoDetailHeadImgView;
    this.acVideoDetailPersonalLabelTv = acVideoDetailPersonalLabelTv;
    this.acVideoDetailPersonalNameTv = acVideoDetailPersonalNameTv;
    this.acVideoDetailShare = acVideoDetailShare;
    this.acVideoDetailTitle = acVideoDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailHeadLayoutSavvyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailHeadLayoutSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when requested; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_detail_head_layout_savvy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailHeadLayoutSavvyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if the title and its _tv companion are found but the follow id is not, id ends
    // at R.id.ac_video_detail_follow_btn.
    int id;
    missingId: {
      id = R.id.ac_video_detail_comment_number_title;
      // findViewById searches the root and its whole subtree; a null result breaks out of the
      // block and skips all later lookups.
      TextView acVideoDetailCommentNumberTitle = rootView.findViewById(id);
      if (acVideoDetailCommentNumberTitle == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_comment_number_title_tv;
      TextView acVideoDetailCommentNumberTitleTv = rootView.findViewById(id);
      if (acVideoDetailCommentNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_follow_btn;
      TextView acVideoDetailFollowBtn = rootView.findViewById(id);
      if (acVideoDetailFollowBtn == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_head_img_view;
      ImageView acVideoDetailHeadImgView = rootView.findViewById(id);
      if (acVideoDetailHeadImgView == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_personal_label_tv;
      TextView acVideoDetailPersonalLabelTv = rootView.findViewById(id);
      if (acVideoDetailPersonalLabelTv == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_personal_name_tv;
      TextView acVideoDetailPersonalNameTv = rootView.findViewById(id);
      if (acVideoDetailPersonalNameTv == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_share;
      LinearLayout acVideoDetailShare = rootView.findViewById(id);
      if (acVideoDetailShare == null) {
        break missingId;
      }

      id = R.id.ac_video_detail_title;
      TextView acVideoDetailTitle = rootView.findViewById(id);
      if (acVideoDetailTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ViewDetailHeadLayoutSavvyBinding((ConstraintLayout) rootView,
          acVideoDetailCommentNumberTitle, acVideoDetailCommentNumberTitleTv,
          acVideoDetailFollowBtn, acVideoDetailHeadImgView, acVideoDetailPersonalLabelTv,
          acVideoDetailPersonalNameTv, acVideoDetailShare, acVideoDetailTitle);
    }
    // Resolves the failed id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
