/*
 * Holds typed references to the Lottie animation, close image and root FrameLayout of the
 * home_v6_pj_float_layout layout. It offers static factories that inflate or attach that layout
 * through the data-binding library. The overloads without a component argument pass
 * DataBindingUtil's default component on to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.home_v6_pj_float_layout and return the
 * library's concrete subclass.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renmerio.module_v2_home.R;

public abstract class HomeV6PjFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout mHomeFloatBaseLy;

  /**
   * Stores the three views a subclass supplies; the local field count passes unchanged to
   * ViewDataBinding.
   */
  protected HomeV6PjFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivClose, FrameLayout mHomeFloatBaseLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivClose = ivClose;
    this.mHomeFloatBaseLy = mHomeFloatBaseLy;
  }

  @NonNull
  public static HomeV6PjFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeV6PjFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<HomeV6PjFloatLayoutBinding>inflateInternal(inflater, R.layout.home_v6_pj_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeV6PjFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeV6PjFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<HomeV6PjFloatLayoutBinding>inflateInternal(inflater, R.layout.home_v6_pj_float_layout, null, false, component);
  }

  public static HomeV6PjFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeV6PjFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from home_v6_pj_float_layout, the layout
    // id used for the lookup.
    return (HomeV6PjFloatLayoutBinding)bind(component, view, R.layout.home_v6_pj_float_layout);
  }
}
