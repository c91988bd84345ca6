/*
 * Wraps a layout with a single root view and no named children; getRoot returns it as a plain
 * View. bind keeps the view as given, with no cast, so only a null input throws.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemSeparatorLine20Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSeparatorLine20Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorLine20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorLine20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the optional addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_separator_line_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorLine20Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Guards the sole argument, since nothing later would catch a null.
      throw new NullPointerException("rootView");
    }

    return new ItemSeparatorLine20Binding(rootView);
  }
}
