/*
 * Wraps the home_ads_count_time_item_tv layout, whose root is a single TextView exposed both as
 * the root and as homeAdsCountTimeTv. Every inflate path ends in bind, which does the null check
 * and cast.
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

public final class HomeAdsCountTimeItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeAdsCountTimeTv;

  private HomeAdsCountTimeItemTvBinding(@NonNull TextView rootView,
      @NonNull TextView homeAdsCountTimeTv) {
    this.rootView = rootView;
    this.homeAdsCountTimeTv = homeAdsCountTimeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsCountTimeItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsCountTimeItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, then adds the view itself
    // when asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_ads_count_time_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsCountTimeItemTvBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime. The root must itself be a TextView, or the cast
    // below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView homeAdsCountTimeTv = (TextView) rootView;

    return new HomeAdsCountTimeItemTvBinding((TextView) rootView, homeAdsCountTimeTv);
  }
}
