/*
 * Wraps the dialog_classify_search layout as a binding that holds only its LinearLayout root,
 * since no child views are looked up.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class DialogClassifySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogClassifySearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_classify_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifySearchBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception that names it; a root that is not a LinearLayout fails
    // the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogClassifySearchBinding((LinearLayout) rootView);
  }
}
