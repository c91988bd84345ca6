/*
 * Wraps a layout whose root is a CpsScreenView and which exposes no child views, only getRoot.
 * inflate creates the view, attaches it if asked, and passes it to bind. bind casts the root to
 * CpsScreenView, throwing ClassCastException for any other type.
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

public final class ItemScreenChildStyleBinding implements ViewBinding {
  @NonNull
  private final CpsScreenView rootView;

  private ItemScreenChildStyleBinding(@NonNull CpsScreenView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CpsScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenChildStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenChildStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters here; with attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_screen_child_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenChildStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The cast below would let null through, so null is rejected here by name.
      throw new NullPointerException("rootView");
    }

    return new ItemScreenChildStyleBinding((CpsScreenView) rootView);
  }
}
