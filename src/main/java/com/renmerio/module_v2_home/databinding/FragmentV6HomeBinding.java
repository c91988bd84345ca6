/*
 * Gives typed, non-null handles to the views of the fragment_v6_home layout and to the binding of
 * the search toolbar layout it includes. The protected constructor receives views a subclass has
 * already found and cast, stores each one in a final field, and links the included binding to this
 * one. The inflate overloads build the layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.XqCardAdsView;
import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.weight.HomeTopBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the constructor, so each reference stays fixed for the
 * binding's life.
 */
public abstract class FragmentV6HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bgBannerZg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView containerCL;

  @NonNull
  public final TextView homeFgTopToolBarDesTitle;

  @NonNull
  public final ImageView homeFgTopToolBarIcon;

  @NonNull
  public final LinearLayout homeFgTopToolBarRightNavLy;

  @NonNull
  public final TextView homeFgTopToolBarTitle;

  @NonNull
  public final ConstraintLayout homeFgTopToolBarTitleLy;

  @NonNull
  public final ImageView homeFgTopToolBarTitleNext;

  @NonNull
  public final LinearLayout homeTopBannerIndicatorLy;

  @NonNull
  public final LinearLayout homeV2TabList;

  @NonNull
  public final HorizontalScrollView homeV2TabScrollView;

  @NonNull
  public final FrameLayout mAcCardLy;

  @NonNull
  public final XqCardAdsView mAcXqCardAdsView;

  @NonNull
  public final TextView mFgHomeCityBtn;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, not a View, and
   * the constructor registers it as a contained binding.
   */
  @NonNull
  public final FgHomeTopSearchCityToolbarLayoutBinding mFgHomeSearchToolbarIncludeLy;

  @NonNull
  public final ActionSafeView mFgHomeStatusBarView;

  @NonNull
  public final ConstraintLayout mFgHomeTopToolbarLy;

  @NonNull
  public final LinearLayout mHomeTopCitySearchToolBarLy;

  @NonNull
  public final TextView mHomeTopCitySearchToolBarSearchTv;

  @NonNull
  public final TextView mHomeTopCitySearchToolSearchBtn;

  @NonNull
  public final CpsSmartRefreshLayout smartHome;

  @NonNull
  public final ShadowLayout testShadowLy;

  @NonNull
  public final ActionSafeView testStatusBar;

  @NonNull
  public final FrameLayout topBannerBgLy;

  @NonNull
  public final RelativeLayout topBannerSearchFly;

  @NonNull
  public final RelativeLayout topNavLy;

  @NonNull
  public final HomeTopBanner vpHeadHome;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Argument order must match the casts the subclass makes from its bindings array. Swapping two
   * parameters of the same type, such as two of the TextViews, would still compile but store the
   * wrong views. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected FragmentV6HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout bgBannerZg, CollapsingToolbarLayout collapsingToolbarLayout,
      CardView containerCL, TextView homeFgTopToolBarDesTitle, ImageView homeFgTopToolBarIcon,
      LinearLayout homeFgTopToolBarRightNavLy, TextView homeFgTopToolBarTitle,
      ConstraintLayout homeFgTopToolBarTitleLy, ImageView homeFgTopToolBarTitleNext,
      LinearLayout homeTopBannerIndicatorLy, LinearLayout homeV2TabList,
      HorizontalScrollView homeV2TabScrollView, FrameLayout mAcCardLy,
      XqCardAdsView mAcXqCardAdsView, TextView mFgHomeCityBtn,
      FgHomeTopSearchCityToolbarLayoutBinding mFgHomeSearchToolbarIncludeLy,
      ActionSafeView mFgHomeStatusBarView, ConstraintLayout mFgHomeTopToolbarLy,
      LinearLayout mHomeTopCitySearchToolBarLy, TextView mHomeTopCitySearchToolBarSearchTv,
      TextView mHomeTopCitySearchToolSearchBtn, CpsSmartRefreshLayout smartHome,
      ShadowLayout testShadowLy, ActionSafeView testStatusBar, FrameLayout topBannerBgLy,
      RelativeLayout topBannerSearchFly, RelativeLayout topNavLy, HomeTopBanner vpHeadHome,
      ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgBannerZg = bgBannerZg;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerCL = containerCL;
    this.homeFgTopToolBarDesTitle = homeFgTopToolBarDesTitle;
    this.homeFgTopToolBarIcon = homeFgTopToolBarIcon;
    this.homeFgTopToolBarRightNavLy = homeFgTopToolBarRightNavLy;
    this.homeFgTopToolBarTitle = homeFgTopToolBarTitle;
    this.homeFgTopToolBarTitleLy = homeFgTopToolBarTitleLy;
    this.homeFgTopToolBarTitleNext = homeFgTopToolBarTitleNext;
    this.homeTopBannerIndicatorLy = homeTopBannerIndicatorLy;
    this.homeV2TabList = homeV2TabList;
    this.homeV2TabScrollView = homeV2TabScrollView;
    this.mAcCardLy = mAcCardLy;
    this.mAcXqCardAdsView = mAcXqCardAdsView;
    this.mFgHomeCityBtn = mFgHomeCityBtn;
    this.mFgHomeSearchToolbarIncludeLy = mFgHomeSearchToolbarIncludeLy;
    // Registering the include as contained makes this binding its parent, so rebind requests from
    // the include are scheduled through this binding rather than on their own.
    setContainedBinding(this.mFgHomeSearchToolbarIncludeLy);
    this.mFgHomeStatusBarView = mFgHomeStatusBarView;
    this.mFgHomeTopToolbarLy = mFgHomeTopToolbarLy;
    this.mHomeTopCitySearchToolBarLy = mHomeTopCitySearchToolBarLy;
    this.mHomeTopCitySearchToolBarSearchTv = mHomeTopCitySearchToolBarSearchTv;
    this.mHomeTopCitySearchToolSearchBtn = mHomeTopCitySearchToolSearchBtn;
    this.smartHome = smartHome;
    this.testShadowLy = testShadowLy;
    this.testStatusBar = testStatusBar;
    this.topBannerBgLy = topBannerBgLy;
    this.topBannerSearchFly = topBannerSearchFly;
    this.topNavLy = topNavLy;
    this.vpHeadHome = vpHeadHome;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentV6HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV6HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters. In both cases the returned binding describes the inflated
    // layout, not root.
    return ViewDataBinding.<FragmentV6HomeBinding>inflateInternal(inflater, R.layout.fragment_v6_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV6HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV6HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to create layout params from, so layout_
    // attributes on the layout's root element are ignored.
    return ViewDataBinding.<FragmentV6HomeBinding>inflateInternal(inflater, R.layout.fragment_v6_home, null, false, component);
  }

  /**
   * Attaches a binding to a tree already inflated from fragment_v6_home, for example one a
   * Fragment inflated itself.
   */
  public static FragmentV6HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV6HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the cast then narrows the
    // ViewDataBinding result to this type.
    return (FragmentV6HomeBinding)bind(component, view, R.layout.fragment_v6_home);
  }
}
