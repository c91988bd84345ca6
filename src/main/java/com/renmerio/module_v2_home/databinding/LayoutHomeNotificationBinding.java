/*
 * Binds the layout_home_notification layout, whose root is a RelativeLayout, to two
 * RelativeLayouts, two ImageViews and two TextViews. bind finds five views by id and throws a
 * NullPointerException naming the first missing id. The sixth field, notificationRoot, is the root
 * view itself, so it needs no lookup and is never reported missing.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class LayoutHomeNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final ImageView notificationAuthorImage;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationMessageImage;

  /**
   * Holds the same object as the private rootView, since both come from the one view passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout notificationRoot;

  @NonNull
  public final TextView notificationTitle;

  private LayoutHomeNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageRoot, @NonNull ImageView notificationAuthorImage,
      @NonNull TextView notificationContent, @NonNull ImageView notificationMessageImage,
      @NonNull RelativeLayout notificationRoot, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.messageRoot = messageRoot;
    this.notificationAuthorImage = notificationAuthorImage;
    this.notificationContent = notificationContent;
    this.notificationMessageImage = notificationMessageImage;
    this.notificationRoot = notificationRoot;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout root comes back. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run messageRoot, notificationAuthorImage, notification_content,
      // notificationMessageImage, notification_title; the first one missing is the one reported.
      id = R.id.messageRoot;
      RelativeLayout messageRoot = rootView.findViewById(id);
      if (messageRoot == null) {
        break missingId;
      }

      id = R.id.notificationAuthorImage;
      ImageView notificationAuthorImage = rootView.findViewById(id);
      if (notificationAuthorImage == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationMessageImage;
      ImageView notificationMessageImage = rootView.findViewById(id);
      if (notificationMessageImage == null) {
        break missingId;
      }

      // The root is taken as notificationRoot by a cast with no search, so this step never breaks
      // out. A root that is not a RelativeLayout throws a ClassCastException here, before
      // notification_title is checked.
      RelativeLayout notificationRoot = (RelativeLayout) rootView;

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new LayoutHomeNotificationBinding((RelativeLayout) rootView, messageRoot,
          notificationAuthorImage, notificationContent, notificationMessageImage, notificationRoot,
          notificationTitle);
    }
    // id keeps the value from the failed lookup. It is never the root's id, since the root is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
