/*
 * Declares the abstract data-binding type for layout_home_swipe_navigation_v2, exposing a
 * HorizontalScrollView, a RecyclerView and a plain View as final fields. Instances come only from
 * the static inflate and bind methods, which go through ViewDataBinding and return the subclass
 * the data-binding library generates for this layout. Each overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHomeSwipeNavigationV2Binding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView indicatorScroll;

  @NonNull
  public final RecyclerView parentRecycle;

  @NonNull
  public final View selectedIndicator;

  /**
   * The three views are supplied by the subclass. _localFieldCount is passed to ViewDataBinding,
   * which tracks that many observable local fields for this binding.
   */
  protected LayoutHomeSwipeNavigationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView indicatorScroll, RecyclerView parentRecycle,
      View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorScroll = indicatorScroll;
    this.parentRecycle = parentRecycle;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal; component may be null.
    return ViewDataBinding.<LayoutHomeSwipeNavigationV2Binding>inflateInternal(inflater, com.renmerio.module_v2_home.R.layout.layout_home_swipe_navigation_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view with no parent and no layout params taken from
    // a container.
    return ViewDataBinding.<LayoutHomeSwipeNavigationV2Binding>inflateInternal(inflater, com.renmerio.module_v2_home.R.layout.layout_home_swipe_navigation_v2, null, false, component);
  }

  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeSwipeNavigationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding class registered for this layout id. The cast
    // holds because that class is a subclass of this type.
    return (LayoutHomeSwipeNavigationV2Binding) bind(component, view, com.renmerio.module_v2_home.R.layout.layout_home_swipe_navigation_v2);
  }
}
