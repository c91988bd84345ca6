/*
 * Declares the binding for the fragment_v2_home layout. It has one final field per view with an
 * id, the included action navigation layout as a nested binding, and a bindable HomeV2ViewModel
 * variable. Callers get an instance through the inflate or bind factories, which go through
 * ViewDataBinding and return the concrete subclass. The constructor only stores the views it is
 * handed and registers the nested binding. Setting the view model is abstract, so the subclass
 * decides what storing a new model does.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV2ViewModel;
import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.module_v2_home.weight.StickyScrollView;
import com.renmerio.module_v2_home.weight.SwipeAbleNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so the concrete binding supplies setHomeV2ViewModel and the binding pass, while this
 * class holds the view references.
 */
public abstract class FragmentV2HomeBinding extends ViewDataBinding {
  /**
   * This is held as a binding object rather than a view, so the included layout keeps its own
   * binding state, which the constructor attaches to this one.
   */
  @NonNull
  public final LayoutHomeActionNavigationBinding actionNavigation;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout cityLocationRoot;

  @NonNull
  public final TextView cityLocationTxt;

  @NonNull
  public final LinearLayout cityToolbarRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final ViewPager commodityViewPager;

  @NonNull
  public final ImageView contactCustomerService;

  @NonNull
  public final RecyclerView fixedNavigation;

  @NonNull
  public final CpsBannerLayout homeActionBanner;

  @NonNull
  public final View homeCityLine;

  @NonNull
  public final ImageView homeDefaultBg;

  @NonNull
  public final CoordinatorLayout homeParentRoot;

  @NonNull
  public final RelativeLayout homeScanRoot;

  /**
   * This and homeSmartLayout2 are two separate refresh layouts of the same type; each field maps
   * to its own view id.
   */
  @NonNull
  public final CpsSmartRefreshLayout homeSmartLayout;

  @NonNull
  public final CpsSmartRefreshLayout homeSmartLayout2;

  @NonNull
  public final LinearLayout homeToolbarActionRoots;

  @NonNull
  public final LinearLayout homeToolbarActionSafe;

  @NonNull
  public final RelativeLayout homeToolbarRoot;

  @NonNull
  public final RecyclerView homeV2TabRecycle;

  @NonNull
  public final RecyclerView homeV2TabRecycleTopTitle;

  @NonNull
  public final RelativeLayout homeV2TopTitleRoot;

  @NonNull
  public final RecyclerView limitedSpikeRecycle;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final MaterialToolbar newMaterialToolbar;

  @NonNull
  public final StickyScrollView scrollParent;

  @NonNull
  public final LinearLayout searchToolbarRoot;

  @NonNull
  public final LinearLayout spikeRoot;

  @NonNull
  public final TextView spikeTitle;

  @NonNull
  public final SwipeAbleNavigationView swipeNavigation;

  @NonNull
  public final LinearLayout toolbarLocationRoot;

  @NonNull
  public final TextView topLocationTxt;

  /**
   * The last value given to the setter, read back by getHomeV2ViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected HomeV2ViewModel mHomeV2ViewModel;

  /**
   * Receives every view already looked up by the subclass. _localFieldCount tells the base class
   * how many observed local fields to track.
   */
  protected FragmentV2HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeActionNavigationBinding actionNavigation, AppBarLayout appbarLayout,
      LinearLayout cityLocationRoot, TextView cityLocationTxt, LinearLayout cityToolbarRoot,
      CollapsingToolbarLayout collapsingBar, ViewPager commodityViewPager,
      ImageView contactCustomerService, RecyclerView fixedNavigation,
      CpsBannerLayout homeActionBanner, View homeCityLine, ImageView homeDefaultBg,
      CoordinatorLayout homeParentRoot, RelativeLayout homeScanRoot,
      CpsSmartRefreshLayout homeSmartLayout, CpsSmartRefreshLayout homeSmartLayout2,
      LinearLayout homeToolbarActionRoots, LinearLayout homeToolbarActionSafe,
      RelativeLayout homeToolbarRoot, RecyclerView homeV2TabRecycle,
      RecyclerView homeV2TabRecycleTopTitle, RelativeLayout homeV2TopTitleRoot,
      RecyclerView limitedSpikeRecycle, LinearLayout llTopSearch,
      MaterialToolbar newMaterialToolbar, StickyScrollView scrollParent,
      LinearLayout searchToolbarRoot, LinearLayout spikeRoot, TextView spikeTitle,
      SwipeAbleNavigationView swipeNavigation, LinearLayout toolbarLocationRoot,
      TextView topLocationTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNavigation = actionNavigation;
    // Attaching the nested binding as a contained child lets its pending work and lifecycle be
    // driven through this binding.
    setContainedBinding(this.actionNavigation);
    this.appbarLayout = appbarLayout;
    this.cityLocationRoot = cityLocationRoot;
    this.cityLocationTxt = cityLocationTxt;
    this.cityToolbarRoot = cityToolbarRoot;
    this.collapsingBar = collapsingBar;
    this.commodityViewPager = commodityViewPager;
    this.contactCustomerService = contactCustomerService;
    this.fixedNavigation = fixedNavigation;
    this.homeActionBanner = homeActionBanner;
    this.homeCityLine = homeCityLine;
    this.homeDefaultBg = homeDefaultBg;
    this.homeParentRoot = homeParentRoot;
    this.homeScanRoot = homeScanRoot;
    this.homeSmartLayout = homeSmartLayout;
    this.homeSmartLayout2 = homeSmartLayout2;
    this.homeToolbarActionRoots = homeToolbarActionRoots;
    this.homeToolbarActionSafe = homeToolbarActionSafe;
    this.homeToolbarRoot = homeToolbarRoot;
    this.homeV2TabRecycle = homeV2TabRecycle;
    this.homeV2TabRecycleTopTitle = homeV2TabRecycleTopTitle;
    this.homeV2TopTitleRoot = homeV2TopTitleRoot;
    this.limitedSpikeRecycle = limitedSpikeRecycle;
    this.llTopSearch = llTopSearch;
    this.newMaterialToolbar = newMaterialToolbar;
    this.scrollParent = scrollParent;
    this.searchToolbarRoot = searchToolbarRoot;
    this.spikeRoot = spikeRoot;
    this.spikeTitle = spikeTitle;
    this.swipeNavigation = swipeNavigation;
    this.toolbarLocationRoot = toolbarLocationRoot;
    this.topLocationTxt = topLocationTxt;
  }

  /**
   * The subclass stores the model; this class only supplies the getter.
   */
  public abstract void setHomeV2ViewModel(@Nullable HomeV2ViewModel homeV2ViewModel);

  @Nullable
  public HomeV2ViewModel getHomeV2ViewModel() {
    return mHomeV2ViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentV2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component passed to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentV2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentV2HomeBinding>inflateInternal(inflater, R.layout.fragment_v2_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentV2HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentV2HomeBinding>inflateInternal(inflater, R.layout.fragment_v2_home, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, using the default component.
   */
  public static FragmentV2HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can match the view against fragment_v2_home before
    // the cast.
    return (FragmentV2HomeBinding)bind(component, view, R.layout.fragment_v2_home);
  }
}
