/*
 * Binding for the fragment_home layout that gives typed, non-null fields for the home screen's
 * views, so code can reach them without looking them up by id. A subclass passes every view to the
 * protected constructor, which stores them and registers homeInformation, a nested binding for an
 * included layout, as a contained binding. The static inflate overloads pass
 * R.layout.fragment_home to ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view already inflated; the variants without a component use DataBindingUtil's default component.
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.cpsui.weight.scrollbar.ChipsScrollTabBar;
import com.renmerio.home.R;
import com.renmerio.home.weight.AutoFitViewPager;
import com.renmerio.home.weight.HomeIndicatorLayout;
import com.renmerio.home.weight.StickyScrollView;
import com.renmerio.home.weight.SwipeAbleNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout changeNewsAllRoot;

  @NonNull
  public final LinearLayout changeNewsRoot;

  @NonNull
  public final LinearLayout cityLocationRoot;

  @NonNull
  public final TextView cityLocationTxt;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  /**
   * Typed as the module's AutoFitViewPager, so its own methods are reachable without a cast.
   */
  @NonNull
  public final AutoFitViewPager commodityViewPager;

  @NonNull
  public final RecyclerView fixedNavigation;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final RelativeLayout floatRoot;

  @NonNull
  public final TextView floatTxt;

  @NonNull
  public final LinearLayout helpBangDanRoot;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView helpLeftImage;

  @NonNull
  public final RelativeLayout helpLeftImageLayout;

  @NonNull
  public final RelativeLayout helpMeServiceRoot;

  @NonNull
  public final TextView helpMineService;

  @NonNull
  public final ImageView helpRightImage;

  @NonNull
  public final RelativeLayout helpRightImageLayout;

  @NonNull
  public final FrameLayout helpServiceBg;

  @NonNull
  public final RelativeLayout helpServiceFreeRoot;

  /**
   * Held as a plain View, so only View methods apply unless the caller casts.
   */
  @NonNull
  public final View homeCityLine;

  /**
   * Unlike the other fields, this is a binding, not a View: the included layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutHomeInformationFeaturedBinding homeInformation;

  @NonNull
  public final CoordinatorLayout homeParentRoot;

  @NonNull
  public final ImageView homeScanImg;

  @NonNull
  public final TextView homeScanTxt;

  /**
   * Typed as CpsSmartRefreshLayout from the cpsui module rather than as a generic container.
   */
  @NonNull
  public final CpsSmartRefreshLayout homeSmart;

  @NonNull
  public final HomeIndicatorLayout homeSpecialOfferIndicator;

  @NonNull
  public final LinearLayout homeSpecialOfferRoot;

  @NonNull
  public final RelativeLayout homeToolbarRoot;

  @NonNull
  public final RecyclerView hotRecycle;

  @NonNull
  public final LinearLayout hotScrollRoot;

  @NonNull
  public final ChipsScrollTabBar hotScrollTab;

  @NonNull
  public final TextView immediatelyLogin;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final ImageView loginToastClose;

  @NonNull
  public final RelativeLayout loginToastRoot;

  /**
   * Same type as homeSpecialOfferIndicator, so the two must not trade places in the constructor
   * call.
   */
  @NonNull
  public final HomeIndicatorLayout productTabIndicator;

  @NonNull
  public final LinearLayout scanRoot;

  @NonNull
  public final LinearLayout scrollNavigationRoot;

  /**
   * Typed as the module's StickyScrollView, which keeps its subclass methods in reach.
   */
  @NonNull
  public final StickyScrollView scrollParent;

  @NonNull
  public final CpsBannerLayout smallBanner;

  @NonNull
  public final RecyclerView specialOfferRecycle;

  @NonNull
  public final SwipeAbleNavigationView swipeNavigation;

  @NonNull
  public final CpsBannerLayout topBanner;

  @NonNull
  public final ImageView useLogo;

  /**
   * Parameters follow the fields' alphabetical order; a subclass must pass each view in exactly
   * its position, since several share a type and a swapped pair would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout changeNewsAllRoot, LinearLayout changeNewsRoot,
      LinearLayout cityLocationRoot, TextView cityLocationTxt, CollapsingToolbarLayout collapsingBar,
      AutoFitViewPager commodityViewPager, RecyclerView fixedNavigation, ImageView floatImage,
      RelativeLayout floatRoot, TextView floatTxt, LinearLayout helpBangDanRoot,
      ImageView helpImage, ImageView helpLeftImage, RelativeLayout helpLeftImageLayout,
      RelativeLayout helpMeServiceRoot, TextView helpMineService, ImageView helpRightImage,
      RelativeLayout helpRightImageLayout, FrameLayout helpServiceBg,
      RelativeLayout helpServiceFreeRoot, View homeCityLine,
      LayoutHomeInformationFeaturedBinding homeInformation, CoordinatorLayout homeParentRoot,
      ImageView homeScanImg, TextView homeScanTxt, CpsSmartRefreshLayout homeSmart,
      HomeIndicatorLayout homeSpecialOfferIndicator, LinearLayout homeSpecialOfferRoot,
      RelativeLayout homeToolbarRoot, RecyclerView hotRecycle, LinearLayout hotScrollRoot,
      ChipsScrollTabBar hotScrollTab, TextView immediatelyLogin, LinearLayout llTopSearch,
      ImageView loginToastClose, RelativeLayout loginToastRoot,
      HomeIndicatorLayout productTabIndicator, LinearLayout scanRoot,
      LinearLayout scrollNavigationRoot, StickyScrollView scrollParent, CpsBannerLayout smallBanner,
      RecyclerView specialOfferRecycle, SwipeAbleNavigationView swipeNavigation,
      CpsBannerLayout topBanner, ImageView useLogo) {
    // The superclass is set up first with the root view and the count of locally observed fields,
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.changeNewsAllRoot = changeNewsAllRoot;
    this.changeNewsRoot = changeNewsRoot;
    this.cityLocationRoot = cityLocationRoot;
    this.cityLocationTxt = cityLocationTxt;
    this.collapsingBar = collapsingBar;
    this.commodityViewPager = commodityViewPager;
    this.fixedNavigation = fixedNavigation;
    this.floatImage = floatImage;
    this.floatRoot = floatRoot;
    this.floatTxt = floatTxt;
    this.helpBangDanRoot = helpBangDanRoot;
    this.helpImage = helpImage;
    this.helpLeftImage = helpLeftImage;
    this.helpLeftImageLayout = helpLeftImageLayout;
    this.helpMeServiceRoot = helpMeServiceRoot;
    this.helpMineService = helpMineService;
    this.helpRightImage = helpRightImage;
    this.helpRightImageLayout = helpRightImageLayout;
    this.helpServiceBg = helpServiceBg;
    this.helpServiceFreeRoot = helpServiceFreeRoot;
    this.homeCityLine = homeCityLine;
    this.homeInformation = homeInformation;
    // Runs after the field is assigned because it reads this.homeInformation; it links the
    // included binding to this one as its container.
    setContainedBinding(this.homeInformation);
    this.homeParentRoot = homeParentRoot;
    this.homeScanImg = homeScanImg;
    this.homeScanTxt = homeScanTxt;
    this.homeSmart = homeSmart;
    this.homeSpecialOfferIndicator = homeSpecialOfferIndicator;
    this.homeSpecialOfferRoot = homeSpecialOfferRoot;
    this.homeToolbarRoot = homeToolbarRoot;
    this.hotRecycle = hotRecycle;
    this.hotScrollRoot = hotScrollRoot;
    this.hotScrollTab = hotScrollTab;
    this.immediatelyLogin = immediatelyLogin;
    this.llTopSearch = llTopSearch;
    this.loginToastClose = loginToastClose;
    this.loginToastRoot = loginToastRoot;
    this.productTabIndicator = productTabIndicator;
    this.scanRoot = scanRoot;
    this.scrollNavigationRoot = scrollNavigationRoot;
    this.scrollParent = scrollParent;
    this.smallBanner = smallBanner;
    this.specialOfferRecycle = specialOfferRecycle;
    this.swipeNavigation = swipeNavigation;
    this.topBanner = topBanner;
    this.useLogo = useLogo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflation path: R.layout.fragment_home is inflated under root, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any hierarchy
    // until the caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for R.layout.fragment_home is cast to this type, so view must be the root
    // of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
