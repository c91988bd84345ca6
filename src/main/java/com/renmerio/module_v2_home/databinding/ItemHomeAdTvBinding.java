/*
 * View binding for item_home_ad_tv, whose whole layout is one TextView, so rootView and tvAd are
 * the same object. inflate creates the view unattached and adds it to the parent when asked. bind
 * wraps the view after a null check, with no id lookup.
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

public final class ItemHomeAdTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAd;

  private ItemHomeAdTvBinding(@NonNull TextView rootView, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdTvBinding bind(@NonNull View rootView) {
    // Checks null directly because there is no findViewById step that would otherwise catch a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the ad TextView, so both fields refer to one
    // view; a root that is not a TextView throws ClassCastException.
    TextView tvAd = (TextView) rootView;

    return new ItemHomeAdTvBinding((TextView) rootView, tvAd);
  }
}
