/*
 * Holds typed references to the views of the adapter_savvy_small_video_detail_layout resource,
 * whose root is a RelativeLayout holding a video view, images, text labels and shadow layouts.
 * Both inflate methods end in bind. bind looks up each required child by id in a fixed order and
 * passes them to the private constructor. The first id it cannot find aborts the whole lookup with
 * an exception naming that id. Once built, the instance does not change, since every field is
 * final and set once.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.lib.module_live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AdapterSavvySmallVideoDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout object to this field and to the
   * public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout adapterListPlayerRoot;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemCommentBtn;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemCommentImageThumbsUp;

  @NonNull
  public final LinearLayout adapterSavvySmallVideoItemCommentLy;

  @NonNull
  public final TextView adapterSavvySmallVideoItemCommentNumTv;

  @NonNull
  public final TextView adapterSavvySmallVideoItemCommentNumTvThumbsUp;

  @NonNull
  public final LinearLayout adapterSavvySmallVideoItemCommentThumbsUp;

  @NonNull
  public final TextView adapterSavvySmallVideoItemContentTv;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemHeadImg;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemImg;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemShareBtn;

  @NonNull
  public final TextView adapterSavvySmallVideoItemUserNameTv;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final FrameLayout listPlayerLy;

  /**
   * Same object as rootView_ and getRoot(). bind fills it with rootView1, a cast of the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout shadowConsult;

  @NonNull
  public final ShadowLayout shadowHeadImg;

  @NonNull
  public final TXCloudVideoView txVideo;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. It stores
   * the references and checks nothing itself.
   */
  private AdapterSavvySmallVideoDetailLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ConstraintLayout adapterListPlayerRoot,
      @NonNull ImageView adapterSavvySmallVideoItemCommentBtn,
      @NonNull ImageView adapterSavvySmallVideoItemCommentImageThumbsUp,
      @NonNull LinearLayout adapterSavvySmallVideoItemCommentLy,
      @NonNull TextView adapterSavvySmallVideoItemCommentNumTv,
      @NonNull TextView adapterSavvySmallVideoItemCommentNumTvThumbsUp,
      @NonNull LinearLayout adapterSavvySmallVideoItemCommentThumbsUp,
      @NonNull TextView adapterSavvySmallVideoItemContentTv,
      @NonNull ImageView adapterSavvySmallVideoItemHeadImg,
      @NonNull ImageView adapterSavvySmallVideoItemImg,
      @NonNull ImageView adapterSavvySmallVideoItemShareBtn,
      @NonNull TextView adapterSavvySmallVideoItemUserNameTv, @NonNull ImageView imageAdd,
      @NonNull FrameLayout listPlayerLy, @NonNull RelativeLayout rootView,
      @NonNull ShadowLayout shadowConsult, @NonNull ShadowLayout shadowHeadImg,
      @NonNull TXCloudVideoView txVideo) {
    this.rootView_ = rootView_;
    this.adapterListPlayerRoot = adapterListPlayerRoot;
    this.adapterSavvySmallVideoItemCommentBtn = adapterSavvySmallVideoItemCommentBtn;
    this.adapterSavvySmallVideoItemCommentImageThumbsUp = adapterSavvySmallVideoItemCommentImageThumbsUp;
    this.adapterSavvySmallVideoItemCommentLy = adapterSavvySmallVideoItemCommentLy;
    this.adapterSavvySmallVideoItemCommentNumTv = adapterSavvySmallVideoItemCommentNumTv;
    this.adapterSavvySmallVideoItemCommentNumTvThumbsUp = adapterSavvySmallVideoItemCommentNumTvThumbsUp;
    this.adapterSavvySmallVideoItemCommentThumbsUp = adapterSavvySmallVideoItemCommentThumbsUp;
    this.adapterSavvySmallVideoItemContentTv = adapterSavvySmallVideoItemContentTv;
    this.adapterSavvySmallVideoItemHeadImg = adapterSavvySmallVideoItemHeadImg;
    this.adapterSavvySmallVideoItemImg = adapterSavvySmallVideoItemImg;
    this.adapterSavvySmallVideoItemShareBtn = adapterSavvySmallVideoItemShareBtn;
    this.adapterSavvySmallVideoItemUserNameTv = adapterSavvySmallVideoItemUserNameTv;
    this.imageAdd = imageAdd;
    this.listPlayerLy = listPlayerLy;
    this.rootView = rootView;
    this.shadowConsult = shadowConsult;
    this.shadowHeadImg = shadowHeadImg;
    this.txVideo = txVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterSavvySmallVideoDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a parent
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSavvySmallVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // layout params from that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_savvy_small_video_detail_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSavvySmallVideoDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each break leaves this block and falls through to the throw below. Only a complete set of
    // lookups reaches the return inside it.
    missingId: {
      // findViewById searches the root and its descendants. The lookups run in this fixed order,
      // so if several views are missing only the first one is reported.
      id = R.id.adapter_list_player_root;
      ConstraintLayout adapterListPlayerRoot = rootView.findViewById(id);
      if (adapterListPlayerRoot == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_btn;
      ImageView adapterSavvySmallVideoItemCommentBtn = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentBtn == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_image_thumbs_up;
      ImageView adapterSavvySmallVideoItemCommentImageThumbsUp = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentImageThumbsUp == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_ly;
      LinearLayout adapterSavvySmallVideoItemCommentLy = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentLy == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_num_tv;
      TextView adapterSavvySmallVideoItemCommentNumTv = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentNumTv == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up;
      TextView adapterSavvySmallVideoItemCommentNumTvThumbsUp = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentNumTvThumbsUp == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_comment_thumbs_up;
      LinearLayout adapterSavvySmallVideoItemCommentThumbsUp = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemCommentThumbsUp == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_content_tv;
      TextView adapterSavvySmallVideoItemContentTv = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemContentTv == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_head_img;
      ImageView adapterSavvySmallVideoItemHeadImg = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemHeadImg == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_img;
      ImageView adapterSavvySmallVideoItemImg = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_share_btn;
      ImageView adapterSavvySmallVideoItemShareBtn = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemShareBtn == null) {
        break missingId;
      }

      id = R.id.adapter_savvy_small_video_item_user_name_tv;
      TextView adapterSavvySmallVideoItemUserNameTv = rootView.findViewById(id);
      if (adapterSavvySmallVideoItemUserNameTv == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.list_player_ly;
      FrameLayout listPlayerLy = rootView.findViewById(id);
      if (listPlayerLy == null) {
        break missingId;
      }

      // The cast happens here, partway through the sequence. If the root is not a RelativeLayout
      // this throws ClassCastException instead of the missing-view exception, but only after all
      // earlier lookups have passed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.shadowConsult;
      ShadowLayout shadowConsult = rootView.findViewById(id);
      if (shadowConsult == null) {
        break missingId;
      }

      id = R.id.shadowHeadImg;
      ShadowLayout shadowHeadImg = rootView.findViewById(id);
      if (shadowHeadImg == null) {
        break missingId;
      }

      id = R.id.tx_video;
      TXCloudVideoView txVideo = rootView.findViewById(id);
      if (txVideo == null) {
        break missingId;
      }

      // The root is cast again for rootView_, which yields the same object as rootView1.
      return new AdapterSavvySmallVideoDetailLayoutBinding((RelativeLayout) rootView,
          adapterListPlayerRoot, adapterSavvySmallVideoItemCommentBtn,
          adapterSavvySmallVideoItemCommentImageThumbsUp, adapterSavvySmallVideoItemCommentLy,
          adapterSavvySmallVideoItemCommentNumTv, adapterSavvySmallVideoItemCommentNumTvThumbsUp,
          adapterSavvySmallVideoItemCommentThumbsUp, adapterSavvySmallVideoItemContentTv,
          adapterSavvySmallVideoItemHeadImg, adapterSavvySmallVideoItemImg,
          adapterSavvySmallVideoItemShareBtn, adapterSavvySmallVideoItemUserNameTv, imageAdd,
          listPlayerLy, rootView1, shadowConsult, shadowHeadImg, txVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tx_video view gives a message ending in id/tx_video.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so a caller catching a
    // specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
