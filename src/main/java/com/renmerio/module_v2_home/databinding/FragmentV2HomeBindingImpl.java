/*
 * Concrete binding for fragment_v2_home. A static table maps each view id to a slot in a
 * 33-element array; mapBindings fills that array from the view tree, and the private constructor
 * hands the slots to the base class. Slot 0 is the root refresh layout, slot 1 is a LinearLayout
 * holding the included navigation layout, and slot 2 is that included binding. Dirty state is one
 * long bit mask guarded by synchronized(this). executeBindings clears the mask and runs only the
 * included binding.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

public class FragmentV2HomeBindingImpl extends FragmentV2HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 for the root, 1 for the including LinearLayout, 2 for the included binding,
        // and 3 to 32 for the views with ids. setIncludes(1, ...) says the view at slot 1 contains
        // layout_home_action_navigation, to be bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_action_navigation"},
            new int[] {2},
            new int[] {com.renmerio.module_v2_home.R.layout.layout_home_action_navigation});
        // Each id maps to its slot. For example, R.id.homeParentRoot is read into bindings[3] and
        // later passed as the homeParentRoot argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeParentRoot, 3);
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.collapsingBar, 5);
        sViewsWithIds.put(R.id.homeActionBanner, 6);
        sViewsWithIds.put(R.id.homeDefaultBg, 7);
        sViewsWithIds.put(R.id.newMaterialToolbar, 8);
        sViewsWithIds.put(R.id.homeV2TopTitleRoot, 9);
        sViewsWithIds.put(R.id.toolbarLocationRoot, 10);
        sViewsWithIds.put(R.id.topLocationTxt, 11);
        sViewsWithIds.put(R.id.homeSmartLayout2, 12);
        sViewsWithIds.put(R.id.scrollParent, 13);
        sViewsWithIds.put(R.id.fixedNavigation, 14);
        sViewsWithIds.put(R.id.swipeNavigation, 15);
        sViewsWithIds.put(R.id.spikeRoot, 16);
        sViewsWithIds.put(R.id.spikeTitle, 17);
        sViewsWithIds.put(R.id.limitedSpikeRecycle, 18);
        sViewsWithIds.put(R.id.homeV2TabRecycle, 19);
        sViewsWithIds.put(R.id.commodityViewPager, 20);
        sViewsWithIds.put(R.id.searchToolbarRoot, 21);
        sViewsWithIds.put(R.id.homeToolbarActionRoots, 22);
        sViewsWithIds.put(R.id.homeToolbarActionSafe, 23);
        sViewsWithIds.put(R.id.homeToolbarRoot, 24);
        sViewsWithIds.put(R.id.cityToolbarRoot, 25);
        sViewsWithIds.put(R.id.cityLocationRoot, 26);
        sViewsWithIds.put(R.id.cityLocationTxt, 27);
        sViewsWithIds.put(R.id.homeCityLine, 28);
        sViewsWithIds.put(R.id.ll_top_search, 29);
        sViewsWithIds.put(R.id.homeScanRoot, 30);
        sViewsWithIds.put(R.id.homeV2TabRecycleTopTitle, 31);
        sViewsWithIds.put(R.id.contactCustomerService, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentV2HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 33 entries indexed by the slots in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentV2HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single observed child, the included binding handled
        // as local field 0 in onFieldChange. The arguments follow the base constructor's parameter
        // order, not slot order; for example, homeSmartLayout is bindings[0], the root.
        super(bindingComponent, root, 1
            , (com.renmerio.module_v2_home.databinding.LayoutHomeActionNavigationBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.renmerio.cpsui.weight.banner.CpsBannerLayout) bindings[6]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.renmerio.module_v2_home.weight.StickyScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.renmerio.module_v2_home.weight.SwipeAbleNavigationView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root and slot 1 get their tags cleared once mapping is done. setRootTag then ties
        // root to this binding so that a later lookup from the view can find it.
        this.homeSmartLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 rather than OR-ing it in, so hasPendingBindings
                // reports true until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it is rebound in the same pass.
        actionNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own mask is 0.
        if (actionNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.homeV2ViewModel, telling the caller this binding
        // has no such variable. For that id, a value of another type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.homeV2ViewModel == variableId) {
            setHomeV2ViewModel((com.renmerio.module_v2_home.ui.viewmodel.HomeV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeV2ViewModel(@Nullable com.renmerio.module_v2_home.ui.viewmodel.HomeV2ViewModel HomeV2ViewModel) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mHomeV2ViewModel = HomeV2ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included navigation binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionNavigation((com.renmerio.module_v2_home.databinding.LayoutHomeActionNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionNavigation(com.renmerio.module_v2_home.databinding.LayoutHomeActionNavigationBinding ActionNavigation, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any specific field
        // id is ignored.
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
        // The mask is read and zeroed under the lock, so bits set by changes that arrive during
        // the pass stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(actionNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
