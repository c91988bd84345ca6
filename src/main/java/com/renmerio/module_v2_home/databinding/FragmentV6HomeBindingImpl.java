/*
 * Builds the concrete binding for fragment_v6_home. Two static tables say which slot each view and
 * included layout fills. The public constructor has mapBindings walk the root once into a 32-entry
 * array, and the private constructor casts those entries into the parent's fields. A bit mask,
 * mDirtyFlags, records pending work under the binding's lock: bit 0x1 is set when the included
 * toolbar binding reports a full change, and bit 0x2 is set by invalidateAll. The layout binds no
 * expressions of its own, so invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the two included bindings.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

public class FragmentV6HomeBindingImpl extends FragmentV6HomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 is the slot count. Slot 0 is the root, slots 1 and 2 are views with no id entry, slots 3
    // and 4 take the included bindings, and slots 5 to 31 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The include of fg_home_top_search_city_toolbar_layout sits inside the view at index 1, and
    // its binding fills slot 4, which becomes mFgHomeSearchToolbarIncludeLy.
    sIncludes.setIncludes(1, 
        new String[] {"fg_home_top_search_city_toolbar_layout"},
        new int[] {4},
        new int[] {R.layout.fg_home_top_search_city_toolbar_layout});
    // The home_skele include inside index 2, which is mAcCardLy, fills slot 3 and is kept as
    // mboundView2.
    sIncludes.setIncludes(2, 
        new String[] {"home_skele"},
        new int[] {3},
        new int[] {R.layout.home_skele});
    // Maps view id to slot. For example, R.id.vp_home lands in slot 22, which the private
    // constructor passes on as vpHome.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mFgHomeStatusBarView, 5);
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
    sViewsWithIds.put(R.id.topBannerSearchFly, 8);
    sViewsWithIds.put(R.id.vp_head_home, 9);
    sViewsWithIds.put(R.id.bg_banner_zg, 10);
    sViewsWithIds.put(R.id.top_banner_bg_ly, 11);
    sViewsWithIds.put(R.id.test_shadow_ly, 12);
    sViewsWithIds.put(R.id.mHomeTopCitySearchToolBarLy, 13);
    sViewsWithIds.put(R.id.mFgHomeCityBtn, 14);
    sViewsWithIds.put(R.id.mHomeTopCitySearchToolBarSearchTv, 15);
    sViewsWithIds.put(R.id.mHomeTopCitySearchToolSearchBtn, 16);
    sViewsWithIds.put(R.id.homeTopBannerIndicatorLy, 17);
    sViewsWithIds.put(R.id.containerCL, 18);
    sViewsWithIds.put(R.id.mAcXqCardAdsView, 19);
    sViewsWithIds.put(R.id.homeV2TabScrollView, 20);
    sViewsWithIds.put(R.id.homeV2TabList, 21);
    sViewsWithIds.put(R.id.vp_home, 22);
    sViewsWithIds.put(R.id.topNavLy, 23);
    sViewsWithIds.put(R.id.mFgHomeTopToolbarLy, 24);
    sViewsWithIds.put(R.id.homeFgTopToolBarIcon, 25);
    sViewsWithIds.put(R.id.homeFgTopToolBarTitleLy, 26);
    sViewsWithIds.put(R.id.homeFgTopToolBarTitle, 27);
    sViewsWithIds.put(R.id.homeFgTopToolBarTitleNext, 28);
    sViewsWithIds.put(R.id.homeFgTopToolBarDesTitle, 29);
    sViewsWithIds.put(R.id.homeFgTopToolBarRightNavLy, 30);
    sViewsWithIds.put(R.id.test_statusBar, 31);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final com.renmerio.module_v2_home.databinding.HomeSkeleBinding mboundView2;

  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentV6HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentV6HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the toolbar include, which onFieldChange
    // handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.HorizontalScrollView) bindings[20]
        , (android.widget.FrameLayout) bindings[2]
        , (com.renmerio.lib_common.widget.XqCardAdsView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding) bindings[4]
        , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
        , (com.renmerio.lib_common.widget.shadowly.ShadowLayout) bindings[12]
        , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[31]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[23]
        , (com.renmerio.module_v2_home.weight.HomeTopBanner) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[22]
        );
    // Clears the tags mapBindings used to locate views that have no id entry.
    this.mAcCardLy.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.renmerio.module_v2_home.databinding.HomeSkeleBinding) bindings[3];
    setContainedBinding(this.mboundView2);
    this.smartHome.setTag(null);
    // Stores this binding on the root, so a later DataBindingUtil.getBinding on that root returns
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is a plain assignment, not an OR, so any earlier bits are replaced by the
            // single invalidate-all flag.
            mDirtyFlags = 0x2L;
    }
    mboundView2.invalidateAll();
    mFgHomeSearchToolbarIncludeLy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock the writers use. The includes are checked after the lock
    // is released, and pending work in either one makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mFgHomeSearchToolbarIncludeLy.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mFgHomeSearchToolbarIncludeLy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 is registered; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeMFgHomeSearchToolbarIncludeLy((com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMFgHomeSearchToolbarIncludeLy(com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding MFgHomeSearchToolbarIncludeLy, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. A single-property change returns false
    // and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change reported while they execute sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // The pass binds nothing of this layout's own; it runs the skeleton include's pending bindings
    // first, then the toolbar include's.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mFgHomeSearchToolbarIncludeLy);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
  }



  /* flag mapping
      flag 0 (0x1L): mFgHomeSearchToolbarIncludeLy
      flag 1 (0x2L): null
    flag mapping end*/
}
