/*
 * Wraps a tab item from home_item_tab, pairing a Lottie animation view with a name TextView. The
 * static inflate and bind factories pass that fixed layout id to ViewDataBinding. Shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renmerio.home.R;

public abstract class HomeItemTabBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView indicatorAnimation;

  @NonNull
  public final TextView indicatorName;

  protected HomeItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView indicatorAnimation, TextView indicatorName) {
    // The animation view and label are stored once in final fields. Callers reach them through
    // these fields rather than looking them up in the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorAnimation = indicatorAnimation;
    this.indicatorName = indicatorName;
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tab view takes the parent's layout params but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root with no container layout params.
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, null, false, component);
  }

  public static HomeItemTabBinding bind(@NonNull View view) {
    // Attaches to an existing home_item_tab view, reusing its hierarchy instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemTabBinding)bind(component, view, R.layout.home_item_tab);
  }
}
