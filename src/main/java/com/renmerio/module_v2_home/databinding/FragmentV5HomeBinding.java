/*
 * Gives typed access to the views of fragment_v5_home, including app bar, collapsing toolbar,
 * several lists, a banner, a text switcher, a motion layout and two pagers. It also provides the
 * static inflate and bind factories that create the binding. The component-free overloads supply
 * DataBindingUtil's default component and delegate to the deprecated Object-component overloads.
 * Those call the base inflateInternal or bind with this layout's id. The constructor only stores
 * the views a subclass has already located; it registers no nested binding.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_v2_home.R;
import com.renmerio.cpsui.weight.banner.CpsBannerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentV5HomeBinding extends ViewDataBinding {
  @NonNull
  public final ActionSafeView actionBar;

  @NonNull
  public final ActionSafeView actionBarFloat;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A ConstraintLayout Barrier is a virtual helper placed from the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A MotionLayout, so this container can animate between constraint sets rather than only lay out
   * statically.
   */
  @NonNull
  public final MotionLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintFixed;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupSearchCity;

  @NonNull
  public final View homeCityLine;

  @NonNull
  public final ImageView homeDefaultBg;

  @NonNull
  public final RecyclerView homeV2TabRecycle;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout linearSlide;

  @NonNull
  public final RecyclerView recyclerAd;

  @NonNull
  public final RecyclerView recyclerFixed;

  @NonNull
  public final RecyclerView recyclerHomeSlide;

  @NonNull
  public final RecyclerView recyclerTools;

  @NonNull
  public final View searchBg;

  /**
   * The root of the layout, bound from slot 0 by the subclass.
   */
  @NonNull
  public final CpsSmartRefreshLayout smartHome;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView topLocationTxt;

  /**
   * A TextSwitcher holds two TextView children and animates to the other one on each setText call.
   */
  @NonNull
  public final TextSwitcher tsHome;

  @NonNull
  public final TextView tvAllTools;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvHomeAdAnchor;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvSearchCity;

  @NonNull
  public final TextView tvTipSelect;

  @NonNull
  public final View vFlash;

  @NonNull
  public final View vHomeFloatBg;

  @NonNull
  public final View vHomeHead;

  @NonNull
  public final View vTools;

  /**
   * Typed as the project's banner layout rather than a ViewPager2, unlike vpHome below.
   */
  @NonNull
  public final CpsBannerLayout vpHeadHome;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Parameter order differs from the layout's slot order, and many parameters share a type (eight
   * TextView, six ImageView, six plain View), so a swapped argument would still compile; a
   * subclass must match each view to its parameter by name.
   */
  protected FragmentV5HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionSafeView actionBar, ActionSafeView actionBarFloat, AppBarLayout appbar,
      Barrier barrierTop, CollapsingToolbarLayout collapsingToolbarLayout,
      MotionLayout constraintBottom, ConstraintLayout constraintFixed,
      CoordinatorLayout coordinator, Group groupSearchCity, View homeCityLine,
      ImageView homeDefaultBg, RecyclerView homeV2TabRecycle, ImageView imageCode,
      ImageView imageLogo, ImageView imageMore, ImageView imageSearch, ImageView imageTag,
      LinearLayout lineTop, LinearLayout linearSlide, RecyclerView recyclerAd,
      RecyclerView recyclerFixed, RecyclerView recyclerHomeSlide, RecyclerView recyclerTools,
      View searchBg, CpsSmartRefreshLayout smartHome, TextView textView, TextView topLocationTxt,
      TextSwitcher tsHome, TextView tvAllTools, TextView tvAppName, TextView tvHomeAdAnchor,
      TextView tvHomeSearch, TextView tvSearchCity, TextView tvTipSelect, View vFlash,
      View vHomeFloatBg, View vHomeHead, View vTools, CpsBannerLayout vpHeadHome,
      ViewPager2 vpHome) {
    // The base class keeps the component and root; every other view is only referenced by the
    // fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarFloat = actionBarFloat;
    this.appbar = appbar;
    this.barrierTop = barrierTop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintBottom = constraintBottom;
    this.constraintFixed = constraintFixed;
    this.coordinator = coordinator;
    this.groupSearchCity = groupSearchCity;
    this.homeCityLine = homeCityLine;
    this.homeDefaultBg = homeDefaultBg;
    this.homeV2TabRecycle = homeV2TabRecycle;
    this.imageCode = imageCode;
    this.imageLogo = imageLogo;
    this.imageMore = imageMore;
    this.imageSearch = imageSearch;
    this.imageTag = imageTag;
    this.lineTop = lineTop;
    this.linearSlide = linearSlide;
    this.recyclerAd = recyclerAd;
    this.recyclerFixed = recyclerFixed;
    this.recyclerHomeSlide = recyclerHomeSlide;
    this.recyclerTools = recyclerTools;
    this.searchBg = searchBg;
    this.smartHome = smartHome;
    this.textView = textView;
    this.topLocationTxt = topLocationTxt;
    this.tsHome = tsHome;
    this.tvAllTools = tvAllTools;
    this.tvAppName = tvAppName;
    this.tvHomeAdAnchor = tvHomeAdAnchor;
    this.tvHomeSearch = tvHomeSearch;
    this.tvSearchCity = tvSearchCity;
    this.tvTipSelect = tvTipSelect;
    this.vFlash = vFlash;
    this.vHomeFloatBg = vHomeFloatBg;
    this.vHomeHead = vHomeHead;
    this.vTools = vTools;
    this.vpHeadHome = vpHeadHome;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentV5HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the inflated view is added to root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV5HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a fragment_v5_home binding.
    return ViewDataBinding.<FragmentV5HomeBinding>inflateInternal(inflater, R.layout.fragment_v5_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV5HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and root layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV5HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentV5HomeBinding>inflateInternal(inflater, R.layout.fragment_v5_home, null, false, component);
  }

  public static FragmentV5HomeBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_v5_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentV5HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_v5_home.
    return (FragmentV5HomeBinding)bind(component, view, R.layout.fragment_v5_home);
  }
}
