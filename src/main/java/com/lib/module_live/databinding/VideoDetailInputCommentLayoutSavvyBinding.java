/*
 * Binds the video_detail_input_comment_layout_savvy layout: a RelativeLayout root holding a text
 * input and a send control. The root is exposed both through getRoot and as
 * acVideoDetailCommentDialogBaseLy. An instance comes from inflate, which inflates and then calls
 * bind, or from bind on an existing view. bind requires both children and throws, naming the first
 * one that is missing.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class VideoDetailInputCommentLayoutSavvyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acVideoDetailCommentDialogBaseLy;

  @NonNull
  public final EditText videoDetailDialogInputCommentEv;

  @NonNull
  public final TextView videoDetailDialogInputCommentSendBtn;

  /**
   * Private, so only bind creates instances, after both child lookups have returned non-null.
   */
  private VideoDetailInputCommentLayoutSavvyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acVideoDetailCommentDialogBaseLy,
      @NonNull EditText videoDetailDialogInputCommentEv,
      @NonNull TextView videoDetailDialogInputCommentSendBtn) {
    this.rootView = rootView;
    this.acVideoDetailCommentDialogBaseLy = acVideoDetailCommentDialogBaseLy;
    this.videoDetailDialogInputCommentEv = videoDetailDialogInputCommentEv;
    this.videoDetailDialogInputCommentSendBtn = videoDetailDialogInputCommentSendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailInputCommentLayoutSavvyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailInputCommentLayoutSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below with addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.video_detail_input_comment_layout_savvy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailInputCommentLayoutSavvyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as acVideoDetailCommentDialogBaseLy with no lookup, so that field and
      // getRoot() return one object. A root of another class throws ClassCastException before
      // either child is checked.
      RelativeLayout acVideoDetailCommentDialogBaseLy = (RelativeLayout) rootView;
      // The input field is looked up before the send control, so if both are absent the message
      // names the input field's id.
      id = R.id.video_detail_dialog_input_comment_ev;
      EditText videoDetailDialogInputCommentEv = rootView.findViewById(id);
      if (videoDetailDialogInputCommentEv == null) {
        break missingId;
      }

      id = R.id.video_detail_dialog_input_comment_send_btn;
      TextView videoDetailDialogInputCommentSendBtn = rootView.findViewById(id);
      if (videoDetailDialogInputCommentSendBtn == null) {
        break missingId;
      }

      return new VideoDetailInputCommentLayoutSavvyBinding((RelativeLayout) rootView,
          acVideoDetailCommentDialogBaseLy, videoDetailDialogInputCommentEv,
          videoDetailDialogInputCommentSendBtn);
    }
    // id still holds the failed lookup's id here; getResourceName makes it readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
