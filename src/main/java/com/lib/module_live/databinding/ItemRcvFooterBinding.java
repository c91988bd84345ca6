/*
 * Wraps the footer row, whose RelativeLayout root has no child views referenced here, so binding
 * is only a null check and a cast. Both inflate overloads inflate item_rcv_footer and pass the
 * root to bind.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

/**
 * Generated binding for {@code item_rcv_footer.xml}.
 */
public final class ItemRcvFooterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ItemRcvFooterBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view joins the parent in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rcv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRcvFooterBinding((RelativeLayout) rootView);
  }
}
