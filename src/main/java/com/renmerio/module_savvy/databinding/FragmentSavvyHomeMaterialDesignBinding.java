/*
 * Typed binding for the fragment_savvy_home_material_design layout. It holds an app bar, a
 * collapsing toolbar, a coordinator, a view pager, and two included layouts that are kept as
 * bindings of their own. The constructor stores the views and links both included bindings to this
 * one. Inflation and binding go through ViewDataBinding with this layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.module_savvy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentSavvyHomeMaterialDesignBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the binding of the included head_savvy_home layout rather than a plain view; reach that
   * layout's views through this binding.
   */
  @NonNull
  public final HeadSavvyHomeBinding headSavvy;

  /**
   * Holds the binding of the included inside_fixed_bar_savvy_home layout; use it the same way as
   * headSavvy.
   */
  @NonNull
  public final InsideFixedBarSavvyHomeBinding insideSavvy;

  @NonNull
  public final ViewPager vpSavvyHome;

  protected FragmentSavvyHomeMaterialDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinator, HeadSavvyHomeBinding headSavvy,
      InsideFixedBarSavvyHomeBinding insideSavvy, ViewPager vpSavvyHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.headSavvy = headSavvy;
    // setContainedBinding makes this binding the parent of headSavvy, so headSavvy's rebind
    // requests run within this binding's pass instead of on their own.
    setContainedBinding(this.headSavvy);
    this.insideSavvy = insideSavvy;
    // Same link for insideSavvy; without either call, that included layout would rebind apart from
    // this one.
    setContainedBinding(this.insideSavvy);
    this.vpSavvyHome = vpSavvyHome;
  }

  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeMaterialDesignBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_material_design, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeMaterialDesignBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_material_design, null, false, component);
  }

  public static FragmentSavvyHomeMaterialDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeMaterialDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_savvy_home_material_design; the id selects the
    // binding the library builds.
    return (FragmentSavvyHomeMaterialDesignBinding)bind(component, view, R.layout.fragment_savvy_home_material_design);
  }
}
