/*
 * Binds the item_botton_brand layout, whose root is a single TextView exposed both through
 * getRoot() and through tvName. bind performs no id lookup. It only checks for null and casts, and
 * the inflate overloads delegate to it.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemBottonBrandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemBottonBrandBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottonBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottonBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_botton_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottonBrandBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-view check used by other bindings,
    // because no findViewById call is made here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. tvName and the root are the
    // same view.
    TextView textView = (TextView) rootView;

    return new ItemBottonBrandBinding((TextView) rootView, textView);
  }
}
