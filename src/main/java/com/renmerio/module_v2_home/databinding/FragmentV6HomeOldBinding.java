/*
 * Holds typed, non-null references to the id-bearing views of the fragment_v6_home_old layout,
 * plus the binding of its included search toolbar, so callers reach views through fields instead
 * of lookups. The class is abstract: the static inflate and bind methods go through
 * ViewDataBinding, and the concrete subclass FragmentV6HomeOldBindingImpl fills the protected
 * constructor from its array of mapped views. Overloads without a component argument use the
 * default binding component from DataBindingUtil, and the others pass their component on. All
 * fields are final, so each reference is fixed once the binding exists.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.basemodule.widgets.roundshpe.RoundRelativeLayout;
import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.XqCardAdsView;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.weight.HomeTopBanner;
import com.renmerio.module_v2_home.weight.NavRecyclerView;
import com.renmerio.module_v2_home.weight.PageRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentV6HomeOldBinding extends ViewDataBinding {
  /**
   * The fields below are assigned only in the constructor. For example, appbar is taken from slot
   * 4 of the mapped view array in FragmentV6HomeOldBindingImpl, the slot registered there for
   * R.id.appbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bangdanView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final CardView cardSelection;

  @NonNull
  public final LinearLayout clHot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView enterSelected;

  @NonNull
  public final ImageView enterSelected1;

  @NonNull
  public final Group groupSelection;

  @NonNull
  public final TextView homeFgTopToolBarDesTitle;

  @NonNull
  public final LinearLayout homeTop;

  @NonNull
  public final LinearLayout homeTopBannerIndicatorLy;

  @NonNull
  public final LinearLayout homeV2TabList;

  @NonNull
  public final HorizontalScrollView homeV2TabScrollView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ShapeableImageView imgQiyegou;

  @NonNull
  public final ConstraintLayout industryView;

  @NonNull
  public final ImageView ivSelection1;

  @NonNull
  public final ImageView ivSelection2;

  @NonNull
  public final View lineView;

  @NonNull
  public final XqCardAdsView mAcXqCardAdsView;

  /**
   * This is a nested binding for the included search-and-city toolbar layout, not a plain view.
   * Its rebind requests are tied to this binding through setContainedBinding in the constructor.
   */
  @NonNull
  public final FgHomeTopSearchCityToolbarLayoutBinding mFgHomeSearchToolbarIncludeLy;

  @NonNull
  public final ActionSafeView mFgHomeStatusBarView;

  @NonNull
  public final LinearLayout mHomeUtilListView;

  @NonNull
  public final TextView mHomeUtilTile;

  @NonNull
  public final LinearLayout mTsRootLy;

  @NonNull
  public final LinearLayout recyclerHomeIndicatorLy;

  @NonNull
  public final PageRecyclerView recyclerHomeSlide;

  @NonNull
  public final RecyclerView rvFixedNav;

  @NonNull
  public final NavRecyclerView rvHotgoods;

  @NonNull
  public final ShapeableImageView selectBg;

  @NonNull
  public final ConstraintLayout selectItem;

  @NonNull
  public final ShapeableImageView selectedOne;

  @NonNull
  public final ShapeableImageView selectedThree;

  @NonNull
  public final ShapeableImageView selectedTwo;

  /**
   * The implementation takes this refresh layout from slot 0 of the mapped views, a slot that has
   * no entry in its id table.
   */
  @NonNull
  public final CpsSmartRefreshLayout smartHome;

  @NonNull
  public final ActionSafeView testStatusBar;

  @NonNull
  public final RelativeLayout topBannerSearchFly;

  @NonNull
  public final RelativeLayout topName;

  @NonNull
  public final RoundRelativeLayout topNameText;

  @NonNull
  public final RelativeLayout topNavLy;

  @NonNull
  public final TextSwitcher tsHome;

  @NonNull
  public final TextView tvAllTools;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSelectionDesc;

  @NonNull
  public final TextView tvSelectionTitle;

  @NonNull
  public final View vFlash;

  @NonNull
  public final View vTools;

  @NonNull
  public final HomeTopBanner vpHeadHome;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Only subclasses call this, with views already mapped from the inflated layout.
   * _localFieldCount is the number of observable slots the base class tracks, and the
   * implementation passes 1 for the included binding. Many neighbouring parameters share a type,
   * so a swapped argument would still compile but leave fields pointing at the wrong views.
   */
  protected FragmentV6HomeOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout bangdanView, ImageView bg, ImageView bg1, CardView cardSelection,
      LinearLayout clHot, CollapsingToolbarLayout collapsingToolbarLayout, TextView enterSelected,
      ImageView enterSelected1, Group groupSelection, TextView homeFgTopToolBarDesTitle, LinearLayout homeTop,
      LinearLayout homeTopBannerIndicatorLy, LinearLayout homeV2TabList,
      HorizontalScrollView homeV2TabScrollView, ImageView imageTag, ShapeableImageView imgQiyegou,
      ConstraintLayout industryView, ImageView ivSelection1, ImageView ivSelection2, View lineView,
      XqCardAdsView mAcXqCardAdsView, FgHomeTopSearchCityToolbarLayoutBinding mFgHomeSearchToolbarIncludeLy,
      ActionSafeView mFgHomeStatusBarView, LinearLayout mHomeUtilListView, TextView mHomeUtilTile,
      LinearLayout mTsRootLy, LinearLayout recyclerHomeIndicatorLy, PageRecyclerView recyclerHomeSlide,
      RecyclerView rvFixedNav, NavRecyclerView rvHotgoods, ShapeableImageView selectBg,
      ConstraintLayout selectItem, ShapeableImageView selectedOne, ShapeableImageView selectedThree,
      ShapeableImageView selectedTwo, CpsSmartRefreshLayout smartHome, ActionSafeView testStatusBar,
      RelativeLayout topBannerSearchFly, RelativeLayout topName, RoundRelativeLayout topNameText,
      RelativeLayout topNavLy, TextSwitcher tsHome, TextView tvAllTools, TextView tvLabel,
      TextView tvSelectionDesc, TextView tvSelectionTitle, View vFlash, View vTools, HomeTopBanner vpHeadHome,
      ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bangdanView = bangdanView;
    this.bg = bg;
    this.bg1 = bg1;
    this.cardSelection = cardSelection;
    this.clHot = clHot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.enterSelected = enterSelected;
    this.enterSelected1 = enterSelected1;
    this.groupSelection = groupSelection;
    this.homeFgTopToolBarDesTitle = homeFgTopToolBarDesTitle;
    this.homeTop = homeTop;
    this.homeTopBannerIndicatorLy = homeTopBannerIndicatorLy;
    this.homeV2TabList = homeV2TabList;
    this.homeV2TabScrollView = homeV2TabScrollView;
    this.imageTag = imageTag;
    this.imgQiyegou = imgQiyegou;
    this.industryView = industryView;
    this.ivSelection1 = ivSelection1;
    this.ivSelection2 = ivSelection2;
    this.lineView = lineView;
    this.mAcXqCardAdsView = mAcXqCardAdsView;
    this.mFgHomeSearchToolbarIncludeLy = mFgHomeSearchToolbarIncludeLy;
    // This marks the included binding as contained in this one, so its rebind requests are routed
    // through this binding. It must come after the assignment because it passes the field, which
    // would still be null before it.
    setContainedBinding(this.mFgHomeSearchToolbarIncludeLy);
    this.mFgHomeStatusBarView = mFgHomeStatusBarView;
    this.mHomeUtilListView = mHomeUtilListView;
    this.mHomeUtilTile = mHomeUtilTile;
    this.mTsRootLy = mTsRootLy;
    this.recyclerHomeIndicatorLy = recyclerHomeIndicatorLy;
    this.recyclerHomeSlide = recyclerHomeSlide;
    this.rvFixedNav = rvFixedNav;
    this.rvHotgoods = rvHotgoods;
    this.selectBg = selectBg;
    this.selectItem = selectItem;
    this.selectedOne = selectedOne;
    this.selectedThree = selectedThree;
    this.selectedTwo = selectedTwo;
    this.smartHome = smartHome;
    this.testStatusBar = testStatusBar;
    this.topBannerSearchFly = topBannerSearchFly;
    this.topName = topName;
    this.topNameText = topNameText;
    this.topNavLy = topNavLy;
    this.tsHome = tsHome;
    this.tvAllTools = tvAllTools;
    this.tvLabel = tvLabel;
    this.tvSelectionDesc = tvSelectionDesc;
    this.tvSelectionTitle = tvSelectionTitle;
    this.vFlash = vFlash;
    this.vTools = vTools;
    this.vpHeadHome = vpHeadHome;
    this.vpHome = vpHome;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, becomes the parent of the inflated tree.
   */
  @NonNull
  public static FragmentV6HomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_v6_home_old through inflateInternal with an explicit component, which may be
   * null. The non-deprecated three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentV6HomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentV6HomeOldBinding>inflateInternal(inflater, R.layout.fragment_v6_home_old, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload below with the default component, so the result has no
   * parent and no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentV6HomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV6HomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentV6HomeOldBinding>inflateInternal(inflater, R.layout.fragment_v6_home_old, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one, using the default component.
   */
  public static FragmentV6HomeOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV6HomeOldBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view against fragment_v6_home_old, and
    // the result is cast to this type.
    return (FragmentV6HomeOldBinding)bind(component, view, R.layout.fragment_v6_home_old);
  }
}
