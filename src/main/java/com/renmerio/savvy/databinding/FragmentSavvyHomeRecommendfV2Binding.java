/*
 * Gives typed access to the views of the fragment_savvy_home_recommendf_v2 layout: the binding of
 * an included bar, a LinearLayout and a ViewPager2. It also provides static factories that either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding's inflateInternal or bind, and the result is cast to this
 * type.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.savvy.R;

public abstract class FragmentSavvyHomeRecommendfV2Binding extends ViewDataBinding {
  @NonNull
  public final InsideFixedBarSavvyHomeBinding insideSavvy;

  @NonNull
  public final LinearLayout linerBody;

  @NonNull
  public final ViewPager2 vpSavvyHome;

  protected FragmentSavvyHomeRecommendfV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, InsideFixedBarSavvyHomeBinding insideSavvy, LinearLayout linerBody,
      ViewPager2 vpSavvyHome) {
    // The base constructor runs first so the root view and the count of observed fields are
    // recorded before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.insideSavvy = insideSavvy;
    // Makes this binding the container of the included bar's binding, so rebind requests raised by
    // that child are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.insideSavvy);
    this.linerBody = linerBody;
    this.vpSavvyHome = vpSavvyHome;
  }

  @NonNull
  public static FragmentSavvyHomeRecommendfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeRecommendfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentSavvyHomeRecommendfV2Binding>inflateInternal(inflater, R.layout.fragment_savvy_home_recommendf_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeRecommendfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeRecommendfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent-derived layout
    // parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentSavvyHomeRecommendfV2Binding>inflateInternal(inflater, R.layout.fragment_savvy_home_recommendf_v2, null, false, component);
  }

  public static FragmentSavvyHomeRecommendfV2Binding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeRecommendfV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_savvy_home_recommendf_v2, because
    // the layout id decides which concrete binding is built.
    return (FragmentSavvyHomeRecommendfV2Binding)bind(component, view, R.layout.fragment_savvy_home_recommendf_v2);
  }
}
