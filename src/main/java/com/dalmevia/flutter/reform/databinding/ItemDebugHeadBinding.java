/*
 * Binds the debug head layout, whose root is a lone TextView reached both through getRoot() and
 * tvDebug. The inflate overloads differ only in parent handling: the one-argument form has no
 * parent, the other inflates against the parent and adds the view when told to. bind rejects null
 * and casts the root.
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

public final class ItemDebugHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDebug;

  private ItemDebugHeadBinding(@NonNull TextView rootView, @NonNull TextView tvDebug) {
    this.rootView = rootView;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView call below attaches only when asked.
    View root = inflater.inflate(R.layout.item_debug_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugHeadBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name before the cast can fail with a less clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDebug = (TextView) rootView;

    // The same TextView fills both fields.
    return new ItemDebugHeadBinding((TextView) rootView, tvDebug);
  }
}
