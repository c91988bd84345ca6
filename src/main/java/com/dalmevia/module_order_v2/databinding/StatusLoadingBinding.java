package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

/**
 * The status_loading layout has no bound child views, so this binding only wraps the root
 * FrameLayout.
 */
public final class StatusLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StatusLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLoadingBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root. Without this check, the cast below
    // would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusLoadingBinding((FrameLayout) rootView);
  }
}
