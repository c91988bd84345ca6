/*
 * Holds references to the views of the tab item layout: a RelativeLayout root with one
 * LinearLayout and two ImageViews. Each inflate overload inflates the layout and passes the root
 * to bind, which looks up every child once by ID and then either builds the holder or throws.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;

public final class LayoutTabitemMiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLab;

  @NonNull
  public final ImageView tabImageB;

  @NonNull
  public final ImageView tabImageF;

  private LayoutTabitemMiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLab,
      @NonNull ImageView tabImageB, @NonNull ImageView tabImageF) {
    this.rootView = rootView;
    this.llLab = llLab;
    this.tabImageB = tabImageB;
    this.tabImageF = tabImageF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabitemMiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabitemMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent but still return the inflated view rather than the parent. A true attachToParent then
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_tabitem_mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabitemMiBinding bind(@NonNull View rootView) {
    // At any break, id holds the ID of the lookup that just failed, so the message names the first
    // missing view; if tabImageB is absent, its resource name appears in the exception. A root
    // that is not a RelativeLayout fails at the cast instead.
    int id;
    missingId: {
      id = R.id.ll_lab;
      LinearLayout llLab = rootView.findViewById(id);
      if (llLab == null) {
        break missingId;
      }

      id = R.id.tabImageB;
      ImageView tabImageB = rootView.findViewById(id);
      if (tabImageB == null) {
        break missingId;
      }

      id = R.id.tabImageF;
      ImageView tabImageF = rootView.findViewById(id);
      if (tabImageF == null) {
        break missingId;
      }

      return new LayoutTabitemMiBinding((RelativeLayout) rootView, llLab, tabImageB, tabImageF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
