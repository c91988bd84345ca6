/*
 * Holds direct references to the fourteen named views of the small-video item layout, whose root
 * is a ConstraintLayout. inflate inflates the layout and passes it to bind. bind resolves each
 * view by id in a fixed order and throws NullPointerException naming the first id that is not
 * present. Nothing is bound here, so callers set texts, images and listeners themselves.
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

public final class ItemSmallVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the ic_follow id is accepted.
   */
  @NonNull
  public final View icFollow;

  @NonNull
  public final ImageView ivEva;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvViewCount;

  private ItemSmallVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View icFollow,
      @NonNull ImageView ivEva, @NonNull ImageView ivLikes, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLike, @NonNull TextView tvEva, @NonNull TextView tvFollow,
      @NonNull TextView tvLikes, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.icFollow = icFollow;
    this.ivEva = ivEva;
    this.ivLikes = ivLikes;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.tvEva = tvEva;
    this.tvFollow = tvFollow;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent still supplies layout parameters while the
    // returned view stays the item root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_small_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception, with id still set
    // to that lookup's resource id. Example: if iv_user_avatar is missing, ic_follow, iv_eva and
    // iv_likes are found, the fourth lookup fails, and the message names iv_user_avatar.
    missingId: {
      id = R.id.ic_follow;
      // findViewById searches rootView and all of its descendants, so nesting inside the layout
      // does not matter.
      View icFollow = rootView.findViewById(id);
      if (icFollow == null) {
        break missingId;
      }

      id = R.id.iv_eva;
      ImageView ivEva = rootView.findViewById(id);
      if (ivEva == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = rootView.findViewById(id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This id is also looked up by the short-video item binding; each binding resolves it only
      // within its own root.
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemSmallVideoBinding((ConstraintLayout) rootView, icFollow, ivEva, ivLikes,
          ivUserAvatar, ivVideoCover, llFollow, llLike, tvEva, tvFollow, tvLikes, tvTitle,
          tvUserName, tvVideoDuration, tvViewCount);
    }
    // Turns the failing id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
