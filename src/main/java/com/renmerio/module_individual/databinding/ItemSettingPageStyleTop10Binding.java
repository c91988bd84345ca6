/*
 * Wraps the item_setting_page_style_top_10 layout, which exposes no child views, only its root.
 * inflate builds the layout, using the parent only for layout params, and attaches it on request.
 * bind accepts any View as the root.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class ItemSettingPageStyleTop10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSettingPageStyleTop10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPageStyleTop10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPageStyleTop10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView below. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_page_style_top_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPageStyleTop10Binding bind(@NonNull View rootView) {
    // The only check here, since there are no children to look up and no cast to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingPageStyleTop10Binding(rootView);
  }
}
