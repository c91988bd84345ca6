/*
 * Holds direct references to the seven named views of the short-video item layout, whose root is a
 * ShadowLayout. inflate creates the layout and hands it to bind. bind looks up each view by id and
 * fails at once, naming the resource of the first id it cannot find. No values are bound here, so
 * callers fill the views themselves.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;
import com.lihang.ShadowLayout;

public final class ItemShortVideoBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns for placing the item in a list or parent.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ShadowLayout shadowClassify;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewCount;

  private ItemShortVideoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView imageAvatar,
      @NonNull ImageView ivVideoCover, @NonNull ShadowLayout shadowClassify,
      @NonNull TextView tvAnchorName, @NonNull TextView tvClassify, @NonNull TextView tvName,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.ivVideoCover = ivVideoCover;
    this.shadowClassify = shadowClassify;
    this.tvAnchorName = tvAnchorName;
    this.tvClassify = tvClassify;
    this.tvName = tvName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. The parent still supplies layout parameters, but
    // the returned view is the item root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id naming the missing view.
    // Example: if tvClassify is absent, the first four lookups succeed, id holds R.id.tvClassify,
    // and the exception message carries its resource name.
    missingId: {
      id = R.id.imageAvatar;
      // findViewById searches rootView and all of its descendants, so a view need not be a direct
      // child.
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.shadowClassify;
      ShadowLayout shadowClassify = rootView.findViewById(id);
      if (shadowClassify == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ShadowLayout, or the cast
      // throws ClassCastException.
      return new ItemShortVideoBinding((ShadowLayout) rootView, imageAvatar, ivVideoCover,
          shadowClassify, tvAnchorName, tvClassify, tvName, tvViewCount);
    }
    // Turns the failing id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
