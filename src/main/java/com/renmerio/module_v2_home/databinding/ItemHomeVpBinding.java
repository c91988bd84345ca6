/*
 * Wraps the item_home_vp layout, whose root is itself a ViewPager2. The binding therefore does no
 * child lookups: bind only checks the view for null and casts it.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.module_v2_home.R;

public final class ItemHomeVpBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpHome;

  private ItemHomeVpBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vpHome and the root are the same object. A view that is not a ViewPager2 throws a
    // ClassCastException here.
    ViewPager2 vpHome = (ViewPager2) rootView;

    return new ItemHomeVpBinding((ViewPager2) rootView, vpHome);
  }
}
