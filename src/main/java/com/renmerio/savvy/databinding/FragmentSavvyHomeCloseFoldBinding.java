/*
 * Typed entry point for fragment_savvy_home_close_fold, exposing the root LinearLayout, a
 * ViewPager2 and the bindings of two included layouts. The constructor stores all four and links
 * both included bindings as contained bindings of this one. The inflate and bind overloads route
 * to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import android.widget.LinearLayout;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyHomeCloseFoldBinding extends ViewDataBinding {
  @NonNull
  public final HeadSavvyHomeBinding headSavvy;

  @NonNull
  public final InsideFixedBarSavvyHomeBinding insideSavvy;

  /**
   * The layout's root view, which the Impl takes from slot 0.
   */
  @NonNull
  public final LinearLayout linerBody;

  @NonNull
  public final ViewPager2 vpSavvyHome;

  protected FragmentSavvyHomeCloseFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadSavvyHomeBinding headSavvy, InsideFixedBarSavvyHomeBinding insideSavvy, LinearLayout linerBody,
      ViewPager2 vpSavvyHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headSavvy = headSavvy;
    // setContainedBinding makes this binding the container of the included one, so rebind requests
    // from the included binding are routed through this one.
    setContainedBinding(this.headSavvy);
    this.insideSavvy = insideSavvy;
    setContainedBinding(this.insideSavvy);
    this.linerBody = linerBody;
    // Plain views, not bindings, so nothing is linked for them.
    this.vpSavvyHome = vpSavvyHome;
  }

  @NonNull
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root gives the inflated root its layout params; it is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeCloseFoldBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_close_fold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout params are generated for the inflated root.
    return ViewDataBinding.<FragmentSavvyHomeCloseFoldBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_close_fold, null, false, component);
  }

  public static FragmentSavvyHomeCloseFoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeCloseFoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view is expected to be the root inflated from
    // fragment_savvy_home_close_fold.
    return (FragmentSavvyHomeCloseFoldBinding)bind(component, view, R.layout.fragment_savvy_home_close_fold);
  }
}
