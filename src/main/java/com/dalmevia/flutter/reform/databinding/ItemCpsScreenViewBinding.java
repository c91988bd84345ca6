/*
 * Wraps a layout whose root view is itself a CpsScreenView and exposes that one view both as
 * getRoot() and as cpsScreen. inflate always inflates without attaching and adds the view to the
 * parent itself when asked. bind only checks for null and casts the view.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.CpsScreenView;
import com.dalmevia.flutter.reform.R;

public final class ItemCpsScreenViewBinding implements ViewBinding {
  @NonNull
  private final CpsScreenView rootView;

  @NonNull
  public final CpsScreenView cpsScreen;

  private ItemCpsScreenViewBinding(@NonNull CpsScreenView rootView,
      @NonNull CpsScreenView cpsScreen) {
    this.rootView = rootView;
    this.cpsScreen = cpsScreen;
  }

  @Override
  @NonNull
  public CpsScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpsScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpsScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false applies the parent's layout params without attaching; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cps_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpsScreenViewBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null; a root that is not a
    // CpsScreenView then fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CpsScreenView cpsScreen = (CpsScreenView) rootView;

    // The same object fills both fields.
    return new ItemCpsScreenViewBinding((CpsScreenView) rootView, cpsScreen);
  }
}
