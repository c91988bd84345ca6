/*
 * View binding for item_classroom: a LinearLayout root with a cover ImageView and four TextViews,
 * each held as a public final field. Inflating never attaches through the inflater. The root is
 * added to the parent only when attachToParent is true, and then bind resolves the five views by
 * id in a fixed order. The first view not found ends the lookup with a NullPointerException naming
 * its id.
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
import androidx.viewbinding.ViewBinding;
import com.lib.module_live.R;

/**
 * Generated binding for {@code item_classroom.xml}.
 */
public final class ItemClassroomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivVideoCover;

  public final TextView tvTitle;

  public final TextView tvPageViews;

  public final TextView tvUserName;

  public final TextView tvSpeed;

  private ItemClassroomBinding(LinearLayout rootView, ImageView ivVideoCover, TextView tvTitle, TextView tvPageViews, TextView tvUserName, TextView tvSpeed) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvTitle = tvTitle;
    this.tvPageViews = tvPageViews;
    this.tvUserName = tvUserName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the XML layout params be resolved. A null
    // parent leaves them unresolved.
    View root = inflater.inflate(R.layout.item_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomBinding bind(@NonNull View rootView) {
    // Lookups run cover, title, page views, user name, speed. id always holds the id of the lookup
    // in progress, so a break reports that view.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, a layout lacking both tv_page_views and tv_speed breaks here, and the message
      // names only tv_page_views.
      id = R.id.tv_page_views;
      TextView tvPageViews = (TextView) rootView.findViewById(id);
      if (tvPageViews == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ItemClassroomBinding((LinearLayout) rootView, ivVideoCover, tvTitle, tvPageViews, tvUserName, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
