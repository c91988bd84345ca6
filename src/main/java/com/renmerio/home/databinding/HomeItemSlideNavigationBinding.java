/*
 * Wraps a slide-navigation item from home_item_slide_navigation, holding the same pair of views as
 * the fixed item: an icon and a name. The inflate and bind factories route to ViewDataBinding with
 * that fixed layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.home.R;

public abstract class HomeItemSlideNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  protected HomeItemSlideNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuIcon, TextView menuName) {
    // The views are already resolved when they reach this constructor. They are stored in final
    // fields, so they stay the same for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @NonNull
  public static HomeItemSlideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the caller decides when
    // to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSlideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSlideNavigationBinding>inflateInternal(inflater, R.layout.home_item_slide_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSlideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSlideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout params.
    return ViewDataBinding.<HomeItemSlideNavigationBinding>inflateInternal(inflater, R.layout.home_item_slide_navigation, null, false, component);
  }

  public static HomeItemSlideNavigationBinding bind(@NonNull View view) {
    // Reuses a view inflated from home_item_slide_navigation. Views from another layout do not fit
    // the cast made in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSlideNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeItemSlideNavigationBinding)bind(component, view, R.layout.home_item_slide_navigation);
  }
}
