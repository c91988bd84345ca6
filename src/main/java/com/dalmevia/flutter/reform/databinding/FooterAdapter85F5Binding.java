/*
 * Wraps the footer layout, which has no named child views, so the binding holds only the root view
 * and bind just checks that root for null.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class FooterAdapter85F5Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FooterAdapter85F5Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAdapter85F5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAdapter85F5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_adapter_85_f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAdapter85F5Binding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException named after the parameter, not later
    // when getRoot() is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterAdapter85F5Binding(rootView);
  }
}
