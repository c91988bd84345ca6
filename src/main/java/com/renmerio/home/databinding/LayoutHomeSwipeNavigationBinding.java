/*
 * Declares the binding type for the swipe-navigation layout, exposing its horizontal scroll view,
 * recycler view and indicator view as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_home_swipe_navigation. The
 * overloads that are not deprecated pass DataBindingUtil.getDefaultComponent() as the component.
 * bind does the same lookup for a view that is already inflated.
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.home.R;

public abstract class LayoutHomeSwipeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView indicatorScroll;

  @NonNull
  public final RecyclerView parentRecycle;

  @NonNull
  public final View selectedIndicator;

  /**
   * A subclass supplies the three views in this order together with its local field count, which
   * goes straight to ViewDataBinding.
   */
  protected LayoutHomeSwipeNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView indicatorScroll, RecyclerView parentRecycle,
      View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorScroll = indicatorScroll;
    this.parentRecycle = parentRecycle;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static LayoutHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSwipeNavigationBinding>inflateInternal(inflater, R.layout.layout_home_swipe_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's own root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<LayoutHomeSwipeNavigationBinding>inflateInternal(inflater, R.layout.layout_home_swipe_navigation, null, false, component);
  }

  public static LayoutHomeSwipeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSwipeNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from this same layout id.
    return (LayoutHomeSwipeNavigationBinding)bind(component, view, R.layout.layout_home_swipe_navigation);
  }
}
