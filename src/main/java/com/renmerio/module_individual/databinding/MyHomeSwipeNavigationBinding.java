/*
 * Binds the my_home_swipe_navigation layout through the data binding library and exposes three of
 * its views: a RelativeLayout, a RecyclerView and a plain View. All inflate and bind overloads
 * route to ViewDataBinding with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete subclass and passes the
 * views it found to the constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;

public abstract class MyHomeSwipeNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout indicatorScroll;

  @NonNull
  public final RecyclerView parentRecycle;

  @NonNull
  public final View selectedIndicator;

  /**
   * Stores the views the library found in _root. The component, the root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected MyHomeSwipeNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout indicatorScroll, RecyclerView parentRecycle,
      View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorScroll = indicatorScroll;
    this.parentRecycle = parentRecycle;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static MyHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<MyHomeSwipeNavigationBinding>inflateInternal(inflater, R.layout.my_home_swipe_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeSwipeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent-derived layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<MyHomeSwipeNavigationBinding>inflateInternal(inflater, R.layout.my_home_swipe_navigation, null, false, component);
  }

  public static MyHomeSwipeNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeSwipeNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from my_home_swipe_navigation, because the library picks
    // the binding by that layout id.
    return (MyHomeSwipeNavigationBinding)bind(component, view, R.layout.my_home_swipe_navigation);
  }
}
