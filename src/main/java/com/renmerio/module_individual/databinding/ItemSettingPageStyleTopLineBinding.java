/*
 * Wraps the item_setting_page_style_top_line layout, which exposes only a LinearLayout root and no
 * child views. inflate builds the layout, using the parent only for layout params, and attaches it
 * on request. bind checks for null and casts the root.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class ItemSettingPageStyleTopLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSettingPageStyleTopLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPageStyleTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPageStyleTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView below. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_page_style_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPageStyleTopLineBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemSettingPageStyleTopLineBinding((LinearLayout) rootView);
  }
}
