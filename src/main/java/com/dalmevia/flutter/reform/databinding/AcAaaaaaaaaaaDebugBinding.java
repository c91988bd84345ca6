/*
 * View binding for ac_aaaaaaaaaaa_debug, whose root is a LinearLayout and which exposes no child
 * views. inflate expands the layout, attaches it to the parent by hand when asked, and passes the
 * root to bind, which wraps it.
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

public final class AcAaaaaaaaaaaDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcAaaaaaaaaaaDebugBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAaaaaaaaaaaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAaaaaaaaaaaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent itself; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_aaaaaaaaaaa_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAaaaaaaaaaaDebugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new AcAaaaaaaaaaaDebugBinding((LinearLayout) rootView);
  }
}
