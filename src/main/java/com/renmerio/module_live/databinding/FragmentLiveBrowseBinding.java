/*
 * Holds references to fifteen views of the fragment_live_browse layout, plus one bindable
 * LiveBrowseViewModel. The views range from the app bar, collapsing toolbar and refresh layout to
 * the search row, category list, tab layout, pager and banner. A concrete subclass implements
 * setViewModel and decides which views the model drives; this class only stores the views and the
 * variable and returns the variable from getViewModel. The static inflate and bind methods create
 * an instance for that layout or attach one to it, with the shorter forms passing
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_live.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lib.module_live.viewmodel.LiveBrowseViewModel;
import com.lib.module_live.weight.LiveCategoryBanner;

public abstract class FragmentLiveBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final ImageView hotLiveCircle;

  @NonNull
  public final LiveCategoryBanner liveAdBanner;

  @NonNull
  public final RecyclerView liveCategoryRcv;

  @NonNull
  public final CommonTabLayout liveDateTab;

  @NonNull
  public final CpsSmartRefreshLayout liveRefreshSmart;

  @NonNull
  public final ImageView liveSearchImage;

  @NonNull
  public final RelativeLayout liveSearchRoot;

  @NonNull
  public final TextView liveSearchText;

  @NonNull
  public final ViewPager liveTypeViewPager;

  @NonNull
  public final MaterialToolbar newMaterialToolbar;

  @NonNull
  public final ImageView popularLiveImage;

  @NonNull
  public final RelativeLayout popularLiveRoot;

  @NonNull
  public final LinearLayout reservationRoot;

  /**
   * Set only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected LiveBrowseViewModel mViewModel;

  /**
   * All fifteen views are assigned once to public final fields, so code holding the binding can
   * reach them without looking them up again. _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected FragmentLiveBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingBar, ImageView hotLiveCircle,
      LiveCategoryBanner liveAdBanner, RecyclerView liveCategoryRcv, CommonTabLayout liveDateTab,
      CpsSmartRefreshLayout liveRefreshSmart, ImageView liveSearchImage,
      RelativeLayout liveSearchRoot, TextView liveSearchText, ViewPager liveTypeViewPager,
      MaterialToolbar newMaterialToolbar, ImageView popularLiveImage,
      RelativeLayout popularLiveRoot, LinearLayout reservationRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingBar = collapsingBar;
    this.hotLiveCircle = hotLiveCircle;
    this.liveAdBanner = liveAdBanner;
    this.liveCategoryRcv = liveCategoryRcv;
    this.liveDateTab = liveDateTab;
    this.liveRefreshSmart = liveRefreshSmart;
    this.liveSearchImage = liveSearchImage;
    this.liveSearchRoot = liveSearchRoot;
    this.liveSearchText = liveSearchText;
    this.liveTypeViewPager = liveTypeViewPager;
    this.newMaterialToolbar = newMaterialToolbar;
    this.popularLiveImage = popularLiveImage;
    this.popularLiveRoot = popularLiveRoot;
    this.reservationRoot = reservationRoot;
  }

  /**
   * Abstract so the subclass can store the model and react to the change; null is accepted.
   */
  public abstract void setViewModel(@Nullable LiveBrowseViewModel viewModel);

  @Nullable
  public LiveBrowseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_browse under root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<FragmentLiveBrowseBinding>inflateInternal(inflater, R.layout.fragment_live_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<FragmentLiveBrowseBinding>inflateInternal(inflater, R.layout.fragment_live_browse, null, false, component);
  }

  public static FragmentLiveBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_live_browse instead of inflating
    // again; the cast assumes that layout.
    return (FragmentLiveBrowseBinding)bind(component, view, R.layout.fragment_live_browse);
  }
}
