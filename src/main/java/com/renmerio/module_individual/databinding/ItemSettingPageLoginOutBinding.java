/*
 * Holds the item_setting_page_login_out layout, whose root is itself the only view, an
 * AppCompatTextView. inflate builds the layout, using the parent only for layout params, and
 * attaches it on request. bind wraps the root without any id lookup, so the root and tvLoginOut
 * are the same object.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class ItemSettingPageLoginOutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLoginOut;

  /**
   * Both arguments receive the same view instance from bind.
   */
  private ItemSettingPageLoginOutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLoginOut) {
    this.rootView = rootView;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPageLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPageLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done through addView below. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_page_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPageLoginOutBinding bind(@NonNull View rootView) {
    // Explicit check, because no findViewById call would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so no child lookup is needed. A different root type throws
    // ClassCastException.
    AppCompatTextView tvLoginOut = (AppCompatTextView) rootView;

    return new ItemSettingPageLoginOutBinding((AppCompatTextView) rootView, tvLoginOut);
  }
}
