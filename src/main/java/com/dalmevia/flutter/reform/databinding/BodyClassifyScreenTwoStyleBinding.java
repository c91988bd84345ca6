/*
 * Wraps the body_classify_screen_two_style layout, whose root is itself a
 * CpsStyleHeadScreenGroupView with no child views bound by id, so the binding carries only that
 * root.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.CpsStyleHeadScreenGroupView;
import com.dalmevia.flutter.reform.R;

public final class BodyClassifyScreenTwoStyleBinding implements ViewBinding {
  @NonNull
  private final CpsStyleHeadScreenGroupView rootView;

  private BodyClassifyScreenTwoStyleBinding(@NonNull CpsStyleHeadScreenGroupView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CpsStyleHeadScreenGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyClassifyScreenTwoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyClassifyScreenTwoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.body_classify_screen_two_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyClassifyScreenTwoStyleBinding bind(@NonNull View rootView) {
    // Throws explicitly on null; a view of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BodyClassifyScreenTwoStyleBinding((CpsStyleHeadScreenGroupView) rootView);
  }
}
