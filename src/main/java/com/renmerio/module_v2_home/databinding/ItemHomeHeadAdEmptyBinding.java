/*
 * Wraps the item_home_head_ad_empty layout, whose root is itself a TextView and which has no
 * children to look up. inflate inflates detached, adds the view to the parent only on request, and
 * hands it to bind. bind rejects a null view and then casts the view directly.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

/**
 * This class contains references to Views.
 */
public final class ItemHomeHeadAdEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHomeHeadAdEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadAdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadAdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the TextView itself, not the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.item_home_head_ad_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadAdEmptyBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message when no view is given, despite the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemHomeHeadAdEmptyBinding((TextView) rootView);
  }
}
