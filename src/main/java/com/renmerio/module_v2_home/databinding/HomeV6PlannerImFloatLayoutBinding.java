/*
 * Typed handle for the home_v6_planner_im_float_layout layout: it exposes the root FrameLayout, an
 * ImageView and a TextView as final fields, so callers reach them without lookups. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that
 * is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the resolved views through
 * the protected constructor.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public abstract class HomeV6PlannerImFloatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout mHomeFloatBaseLy;

  @NonNull
  public final TextView title;

  /**
   * The subclass calls this with views it has already resolved from the layout, and
   * _localFieldCount goes straight to ViewDataBinding; the fields are final, so they are set once
   * here and never reassigned.
   */
  protected HomeV6PlannerImFloatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, FrameLayout mHomeFloatBaseLy, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mHomeFloatBaseLy = mHomeFloatBaseLy;
    this.title = title;
  }

  @NonNull
  public static HomeV6PlannerImFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeV6PlannerImFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, then returns
    // the binding instance created for the inflated view.
    return ViewDataBinding.<HomeV6PlannerImFloatLayoutBinding>inflateInternal(inflater, R.layout.home_v6_planner_im_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeV6PlannerImFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeV6PlannerImFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout params until the view is added somewhere.
    return ViewDataBinding.<HomeV6PlannerImFloatLayoutBinding>inflateInternal(inflater, R.layout.home_v6_planner_im_float_layout, null, false, component);
  }

  public static HomeV6PlannerImFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeV6PlannerImFloatLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of building a new tree, and casts
    // the result to this type.
    return (HomeV6PlannerImFloatLayoutBinding)bind(component, view, R.layout.home_v6_planner_im_float_layout);
  }
}
