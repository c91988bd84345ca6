/*
 * Abstract data-binding class for layout_tr_content that exposes eight views: four RecyclerViews,
 * a RelativeLayout, a banner, a member view and a swipeable navigation view. The static inflate
 * and bind methods hand the layout id to ViewDataBinding helpers, which build the concrete
 * subclass with the views already found. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the deprecated overloads let a caller pass its own. The
 * view fields are final, so they stay fixed after construction.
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

import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.widgets.MemberView;
import com.renmerio.module_individual.ui.widgets.SwipeAbleNavigationView;

public abstract class LayoutTrContentBinding extends ViewDataBinding {
  @NonNull
  public final CpsBannerLayout adBanner;

  @NonNull
  public final MemberView memberView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final SwipeAbleNavigationView swipeNavigation;

  /**
   * Subclasses pass views already located in the inflated tree. _localFieldCount is the number of
   * observable fields the binding tracks, and the Impl passes zero.
   */
  protected LayoutTrContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CpsBannerLayout adBanner, MemberView memberView, RelativeLayout rlBottom,
      RecyclerView rvBottom, RecyclerView rvFunction, RecyclerView rvOrder, RecyclerView rvService,
      SwipeAbleNavigationView swipeNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.memberView = memberView;
    this.rlBottom = rlBottom;
    this.rvBottom = rvBottom;
    this.rvFunction = rvFunction;
    this.rvOrder = rvOrder;
    this.rvService = rvService;
    this.swipeNavigation = swipeNavigation;
  }

  @NonNull
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so with true and a non-null root the inflated
    // view is added to that parent.
    return ViewDataBinding.<LayoutTrContentBinding>inflateInternal(inflater, R.layout.layout_tr_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root to a view tree itself.
    return ViewDataBinding.<LayoutTrContentBinding>inflateInternal(inflater, R.layout.layout_tr_content, null, false, component);
  }

  public static LayoutTrContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the concrete class. The cast assumes that
    // class extends this one.
    return (LayoutTrContentBinding)bind(component, view, R.layout.layout_tr_content);
  }
}
