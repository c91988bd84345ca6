/*
 * View binding for layout_tabitem. It exposes the RelativeLayout root and five children: the llLab
 * LinearLayout, the tabImage ImageView, the tabTitle and tvMsgTip TextViews, and tvRedDot, a plain
 * View. Unlike the other bindings here, it has no field that aliases the root. bind looks the
 * children up in field order and fails with a NullPointerException naming the first missing id.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;

public final class LayoutTabitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLab;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tvMsgTip;

  /**
   * Typed as a plain View, so a view of any class with id tvRedDot binds without a cast failure.
   */
  @NonNull
  public final View tvRedDot;

  private LayoutTabitemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLab,
      @NonNull ImageView tabImage, @NonNull TextView tabTitle, @NonNull TextView tvMsgTip,
      @NonNull View tvRedDot) {
    this.rootView = rootView;
    this.llLab = llLab;
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
    this.tvMsgTip = tvMsgTip;
    this.tvRedDot = tvRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tabitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake-case ids become camel-case fields: ll_lab becomes llLab and tv_msg_tip becomes
      // tvMsgTip, while tabImage, tabTitle and tvRedDot keep their names.
      id = R.id.ll_lab;
      LinearLayout llLab = rootView.findViewById(id);
      if (llLab == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = rootView.findViewById(id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvRedDot;
      View tvRedDot = rootView.findViewById(id);
      if (tvRedDot == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutTabitemBinding((RelativeLayout) rootView, llLab, tabImage, tabTitle,
          tvMsgTip, tvRedDot);
    }
    // The message names the first id in lookup order that was not found; later missing ids are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
