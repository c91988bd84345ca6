/*
 * Binds a layout whose LinearLayout root carries a header with a back image and title text, plus a
 * FrameLayout held as fragmentContent. inflate builds the view and calls bind, which looks up four
 * children by id in order. It returns the binding only if all four are present and otherwise
 * throws for the first one missing.
 */
package com.dalmevia.module_order_v2.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ActivityFragementTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the found views as given; the constructor is private, so bind is the only way a binding
   * is made, and its lookups ensure each field is non-null.
   */
  private ActivityFragementTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView ivBack,
      @NonNull RelativeLayout orderTabRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.ivBack = ivBack;
    this.orderTabRoot = orderTabRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflation, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fragement_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragementTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order fragment_content, iv_back, orderTabRoot, tv_title, so if both
    // iv_back and tv_title are missing, the error names iv_back.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.orderTabRoot;
      RelativeLayout orderTabRoot = rootView.findViewById(id);
      if (orderTabRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFragementTitleBinding((LinearLayout) rootView, fragmentContent, ivBack,
          orderTabRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
