/*
 * Concrete binding for fragment_v5_home that locates its 40 views in one mapBindings pass and
 * hands them to the base constructor by position. There are no includes, variables or observed
 * fields, so the only state is a dirty mask. The mask starts fully set, reports pending work until
 * executeBindings clears it, and is set again by invalidateAll.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public class FragmentV5HomeBindingImpl extends FragmentV5HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without includes, slot 0 is the root and slots 1 to 39 come from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here picks the bindings[] entry a cast below reads; for example vp_home maps
        // to 23, which the last constructor argument casts to ViewPager2.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.homeDefaultBg, 5);
        sViewsWithIds.put(R.id.vp_head_home, 6);
        sViewsWithIds.put(R.id.barrier_top, 7);
        sViewsWithIds.put(R.id.tv_home_ad_anchor, 8);
        sViewsWithIds.put(R.id.recycler_fixed, 9);
        sViewsWithIds.put(R.id.linear_slide, 10);
        sViewsWithIds.put(R.id.recycler_home_slide, 11);
        sViewsWithIds.put(R.id.constraint_bottom, 12);
        sViewsWithIds.put(R.id.tv_tip_select, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.v_flash, 15);
        sViewsWithIds.put(R.id.image_tag, 16);
        sViewsWithIds.put(R.id.ts_home, 17);
        sViewsWithIds.put(R.id.recycler_ad, 18);
        sViewsWithIds.put(R.id.v_tools, 19);
        sViewsWithIds.put(R.id.tv_all_tools, 20);
        sViewsWithIds.put(R.id.recycler_tools, 21);
        sViewsWithIds.put(R.id.homeV2TabRecycle, 22);
        sViewsWithIds.put(R.id.vp_home, 23);
        sViewsWithIds.put(R.id.action_bar, 24);
        sViewsWithIds.put(R.id.v_home_head, 25);
        sViewsWithIds.put(R.id.image_logo, 26);
        sViewsWithIds.put(R.id.tv_app_name, 27);
        sViewsWithIds.put(R.id.image_more, 28);
        sViewsWithIds.put(R.id.topLocationTxt, 29);
        sViewsWithIds.put(R.id.constraint_fixed, 30);
        sViewsWithIds.put(R.id.action_bar_float, 31);
        sViewsWithIds.put(R.id.v_home_float_bg, 32);
        sViewsWithIds.put(R.id.search_bg, 33);
        sViewsWithIds.put(R.id.tv_search_city, 34);
        sViewsWithIds.put(R.id.homeCityLine, 35);
        sViewsWithIds.put(R.id.group_search_city, 36);
        sViewsWithIds.put(R.id.image_search, 37);
        sViewsWithIds.put(R.id.image_code, 38);
        sViewsWithIds.put(R.id.tv_home_search, 39);
    }

    public FragmentV5HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slot 39 plus the root slot 0; adding an id with a higher slot needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentV5HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[24]
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[33]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextSwitcher) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (com.renmerio.cpsui.weight.banner.CpsBannerLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Only the root's binding tag is cleared; the other views were matched by id.
        this.smartHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions are applied, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
