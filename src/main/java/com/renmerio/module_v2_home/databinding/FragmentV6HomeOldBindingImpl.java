/*
 * Turns an inflated fragment_v6_home_old tree into the typed fields of FragmentV6HomeOldBinding
 * and keeps the included toolbar binding in step with this one. A static table maps view ids to
 * slots in a 52-entry array. mapBindings fills that array from the tree, and the private
 * constructor casts each slot into the matching superclass argument. With no variables to track,
 * the dirty flags only record whether the include or the whole binding needs a pass.
 * executeBindings clears them and forwards to the included binding. Every read and write of the
 * flags happens under synchronized(this).
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

public class FragmentV6HomeOldBindingImpl extends FragmentV6HomeOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the single include: the view in slot 1 contains it, and its binding, inflated
        // from fg_home_top_search_city_toolbar_layout, goes into slot 2. The 52 is the size of the
        // slot array and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, 
            new String[] {"fg_home_top_search_city_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.fg_home_top_search_city_toolbar_layout});
        // Maps view ids to slots 3 through 51. Slots 0 and 1, the refresh layout and the
        // RelativeLayout, have no entry here, and slot 2 belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFgHomeStatusBarView, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(R.id.topBannerSearchFly, 6);
        sViewsWithIds.put(R.id.vp_head_home, 7);
        sViewsWithIds.put(R.id.homeTopBannerIndicatorLy, 8);
        sViewsWithIds.put(R.id.topName, 9);
        sViewsWithIds.put(R.id.topNameText, 10);
        sViewsWithIds.put(R.id.homeFgTopToolBarDesTitle, 11);
        sViewsWithIds.put(R.id.homeTop, 12);
        sViewsWithIds.put(R.id.rv_fixed_nav, 13);
        sViewsWithIds.put(R.id.recycler_home_slide, 14);
        sViewsWithIds.put(R.id.recycler_home_indicator_ly, 15);
        sViewsWithIds.put(R.id.img_qiyegou, 16);
        sViewsWithIds.put(R.id.bangdanView, 17);
        sViewsWithIds.put(R.id.cl_hot, 18);
        sViewsWithIds.put(R.id.bg1, 19);
        sViewsWithIds.put(R.id.tv_label, 20);
        sViewsWithIds.put(R.id.enterSelected1, 21);
        sViewsWithIds.put(R.id.rv_hotgoods, 22);
        sViewsWithIds.put(R.id.mAcXqCardAdsView, 23);
        sViewsWithIds.put(R.id.industryView, 24);
        sViewsWithIds.put(R.id.v_flash, 25);
        sViewsWithIds.put(R.id.mTsRootLy, 26);
        sViewsWithIds.put(R.id.image_tag, 27);
        sViewsWithIds.put(R.id.ts_home, 28);
        sViewsWithIds.put(R.id.group_selection, 29);
        sViewsWithIds.put(R.id.card_selection, 30);
        sViewsWithIds.put(R.id.tv_selection_title, 31);
        sViewsWithIds.put(R.id.tv_selection_desc, 32);
        sViewsWithIds.put(R.id.iv_selection_1, 33);
        sViewsWithIds.put(R.id.iv_selection_2, 34);
        sViewsWithIds.put(R.id.selectItem, 35);
        sViewsWithIds.put(R.id.selectBg, 36);
        sViewsWithIds.put(R.id.bg, 37);
        sViewsWithIds.put(R.id.enterSelected, 38);
        sViewsWithIds.put(R.id.selectedOne, 39);
        sViewsWithIds.put(R.id.selectedTwo, 40);
        sViewsWithIds.put(R.id.selectedThree, 41);
        sViewsWithIds.put(R.id.v_tools, 42);
        sViewsWithIds.put(R.id.mHomeUtilTile, 43);
        sViewsWithIds.put(R.id.tv_all_tools, 44);
        sViewsWithIds.put(R.id.mHomeUtilListView, 45);
        sViewsWithIds.put(R.id.homeV2TabScrollView, 46);
        sViewsWithIds.put(R.id.homeV2TabList, 47);
        sViewsWithIds.put(R.id.vp_home, 48);
        sViewsWithIds.put(R.id.test_statusBar, 49);
        sViewsWithIds.put(R.id.lineView, 50);
        sViewsWithIds.put(R.id.topNavLy, 51);
    }
    /**
     * This is the view in slot 1 that contains the included toolbar. It is kept privately because
     * the superclass exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root once and returns the 52-slot array that the private constructor
     * consumes.
     */
    public FragmentV6HomeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentV6HomeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, namely the include at local field id 0
        // that onFieldChange handles. Each cast assumes its slot holds that type, so a view that
        // moves or changes type without a matching table change fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[50]
            , (com.renmerio.lib_common.widget.XqCardAdsView) bindings[23]
            , (com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding) bindings[2]
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[3]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renmerio.module_v2_home.weight.PageRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.renmerio.module_v2_home.weight.NavRecyclerView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[41]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[49]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.renmerio.basemodule.widgets.roundshpe.RoundRelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextSwitcher) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[42]
            , (com.renmerio.module_v2_home.weight.HomeTopBanner) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[48]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags of the two views that have no id-table entry, now that fields hold them.
        this.rootLayout.setTag(null);
        this.smartHome.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mFgHomeSearchToolbarIncludeLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFgHomeSearchToolbarIncludeLy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mFgHomeSearchToolbarIncludeLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMFgHomeSearchToolbarIncludeLy((com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole included binding (BR._all) sets flag 0 and returns true to
     * request a rebind. A change to one of its fields returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeMFgHomeSearchToolbarIncludeLy(com.renmerio.module_v2_home.databinding.FgHomeTopSearchCityToolbarLayoutBinding MFgHomeSearchToolbarIncludeLy, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Short circuit mFgHomeSearchToolbarIncludeLy
        executeBindingsOn(mFgHomeSearchToolbarIncludeLy);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFgHomeSearchToolbarIncludeLy
        flag 1 (0x2L): null
    flag mapping end*/
}
