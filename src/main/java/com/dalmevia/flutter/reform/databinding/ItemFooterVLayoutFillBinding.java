/*
 * Binds the v-layout fill footer layout, whose root is a single TextView exposed both as getRoot()
 * and as tvFill. Both inflate overloads inflate without attaching, add the view to the parent only
 * when attachToParent is true, and then call bind. bind rejects a null view and casts the root to
 * TextView.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class ItemFooterVLayoutFillBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFill;

  private ItemFooterVLayoutFillBinding(@NonNull TextView rootView, @NonNull TextView tvFill) {
    this.rootView = rootView;
    this.tvFill = tvFill;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterVLayoutFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterVLayoutFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_footer_v_layout_fill, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterVLayoutFillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Checked before the cast so a null gives a named error.
      throw new NullPointerException("rootView");
    }

    TextView tvFill = (TextView) rootView;

    // tvFill and the root are the same view.
    return new ItemFooterVLayoutFillBinding((TextView) rootView, tvFill);
  }
}
