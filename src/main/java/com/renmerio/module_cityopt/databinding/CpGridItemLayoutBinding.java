/*
 * View binding for a grid item whose whole layout is one TextView; inflate builds
 * cp_grid_item_layout and bind wraps it.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_cityopt.R;

public final class CpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cpGirdItemName;

  private CpGridItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView cpGirdItemName) {
    this.rootView = rootView;
    this.cpGirdItemName = cpGirdItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the TextView; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    // No id lookup is needed, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the named TextView, so both fields reference the same view; a root of any
    // other type fails this cast.
    TextView cpGirdItemName = (TextView) rootView;
    return new CpGridItemLayoutBinding((TextView) rootView, cpGirdItemName);
  }
}
