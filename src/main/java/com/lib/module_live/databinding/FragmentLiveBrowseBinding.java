/*
 * Declares the live-browse fragment's data-binding wrapper, exposing fourteen views including an
 * app bar, tab bar, pager, banner, recycler lists and a refresh layout. Callers get an instance
 * through inflate or bind. Each overload without a component looks up DataBindingUtil's default
 * component and forwards to the overload with one. That overload calls inflateInternal, or the
 * superclass bind, with this layout's id. The subclass builds the bindings array and passes each
 * view to the constructor here, which stores it in a final field.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lib.module_live.R;
import com.lib.module_live.weight.LiveAnchorRecyclerView;
import com.lib.module_live.weight.LiveCategoryBanner;

public abstract class FragmentLiveBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final TextView fgLiveAllTitle;

  @NonNull
  public final LiveAnchorRecyclerView fgLiveTopAnchor;

  @NonNull
  public final TextView fgLiveTopAnchorTitle;

  @NonNull
  public final RecyclerView fgLiveTopThreeBannerList;

  @NonNull
  public final TextView fgMyReserve;

  @NonNull
  public final LinearLayout linearBody;

  @NonNull
  public final LiveCategoryBanner liveAdBanner;

  @NonNull
  public final RecyclerView liveCategoryRcv;

  @NonNull
  public final CommonTabLayout liveDateTab;

  @NonNull
  public final CpsSmartRefreshLayout liveRefreshSmart;

  @NonNull
  public final ViewPager2 liveTypeViewPager;

  @NonNull
  public final MaterialToolbar newMaterialToolbar;

  /**
   * The constructor takes views in alphabetical field order. The subclass has to line each
   * argument up with the right slot of its bindings array, and a mismatch would cast the wrong
   * view.
   */
  protected FragmentLiveBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingBar, TextView fgLiveAllTitle,
      LiveAnchorRecyclerView fgLiveTopAnchor, TextView fgLiveTopAnchorTitle,
      RecyclerView fgLiveTopThreeBannerList, TextView fgMyReserve, LinearLayout linearBody,
      LiveCategoryBanner liveAdBanner, RecyclerView liveCategoryRcv, CommonTabLayout liveDateTab,
      CpsSmartRefreshLayout liveRefreshSmart, ViewPager2 liveTypeViewPager,
      MaterialToolbar newMaterialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingBar = collapsingBar;
    this.fgLiveAllTitle = fgLiveAllTitle;
    this.fgLiveTopAnchor = fgLiveTopAnchor;
    this.fgLiveTopAnchorTitle = fgLiveTopAnchorTitle;
    this.fgLiveTopThreeBannerList = fgLiveTopThreeBannerList;
    this.fgMyReserve = fgMyReserve;
    this.linearBody = linearBody;
    this.liveAdBanner = liveAdBanner;
    this.liveCategoryRcv = liveCategoryRcv;
    this.liveDateTab = liveDateTab;
    this.liveRefreshSmart = liveRefreshSmart;
    this.liveTypeViewPager = liveTypeViewPager;
    this.newMaterialToolbar = newMaterialToolbar;
  }

  @NonNull
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns the wrapper found for it.
    return ViewDataBinding.<FragmentLiveBrowseBinding>inflateInternal(inflater, R.layout.fragment_live_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the view is built with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with the attach flag set to false yields a detached view with no container
    // layout params.
    return ViewDataBinding.<FragmentLiveBrowseBinding>inflateInternal(inflater, R.layout.fragment_live_browse, null, false, component);
  }

  public static FragmentLiveBrowseBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then defers to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the wrapper for this layout id, and the cast assumes the view
    // was built from fragment_live_browse.
    return (FragmentLiveBrowseBinding)bind(component, view, R.layout.fragment_live_browse);
  }
}
