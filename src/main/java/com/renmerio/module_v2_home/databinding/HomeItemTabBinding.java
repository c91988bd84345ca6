/*
 * Gives typed access to the home_item_tab layout's Lottie animation view and its name text view,
 * through Android data binding. The class declares no bindable variables, so callers drive both
 * views directly through the two fields. The inflate and bind factories end in
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, and the
 * non-deprecated overloads supply the default binding component.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renmerio.module_v2_home.R;

public abstract class HomeItemTabBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView indicatorAnimation;

  @NonNull
  public final TextView indicatorName;

  /**
   * Protected, so instances come only from the factories; the two view references are fixed once
   * stored.
   */
  protected HomeItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView indicatorAnimation, TextView indicatorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorAnimation = indicatorAnimation;
    this.indicatorName = indicatorName;
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent and attachToRoot pass through unchanged; attaching requires a non-null parent.
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until the caller sets
    // layout params.
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, null, false, component);
  }

  public static HomeItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from home_item_tab.
    return (HomeItemTabBinding)bind(component, view, R.layout.home_item_tab);
  }
}
