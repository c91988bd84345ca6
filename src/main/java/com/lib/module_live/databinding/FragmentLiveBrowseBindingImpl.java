/*
 * Supplies the concrete live-browse wrapper. It collects fourteen views with mapBindings into one
 * array and passes them to the base constructor. Slot 0 is the tagged top LinearLayout, and slots
 * 1 to 13 come from the id table built in the static block. With no variables, its one dirty bit
 * is set by invalidateAll and cleared by executeBindings, which does nothing else.
 */
package com.lib.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;

public class FragmentLiveBrowseBindingImpl extends FragmentLiveBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 13. Slot 0 belongs to the tagged top view, which
        // is linearBody.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liveCategoryRcv, 1);
        sViewsWithIds.put(R.id.liveRefreshSmart, 2);
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.collapsingBar, 4);
        sViewsWithIds.put(R.id.liveAdBanner, 5);
        sViewsWithIds.put(R.id.fgLiveTopThreeBannerList, 6);
        sViewsWithIds.put(R.id.fgLiveTopAnchorTitle, 7);
        sViewsWithIds.put(R.id.fgLiveTopAnchor, 8);
        sViewsWithIds.put(R.id.fgLiveAllTitle, 9);
        sViewsWithIds.put(R.id.fgMyReserve, 10);
        sViewsWithIds.put(R.id.newMaterialToolbar, 11);
        sViewsWithIds.put(R.id.liveDateTab, 12);
        sViewsWithIds.put(R.id.liveTypeViewPager, 13);
    }

    public FragmentLiveBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the thirteen id slots plus slot 0. A smaller count would leave
        // higher-slot views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter, not in sequence. For example, appbarLayout reads slot 3
        // and newMaterialToolbar reads slot 11, matching the ids put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.lib.module_live.weight.LiveAnchorRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lib.module_live.weight.LiveCategoryBanner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // linearBody is the view from slot 0. Clearing its tag removes the layout marker
        // mapBindings relied on.
        this.linearBody.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so hasPendingBindings returns true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since the layout has no variables or observable fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
