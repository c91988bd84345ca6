/*
 * Binds the video-search fragment layout to a LiveSearchVideoViewModel, passing its
 * searchVideoAdapter to searchVideoRecycle. setSearchVideoViewModel sets bit 0x1 and invalidateAll
 * sets 0x2 in mDirtyFlags; both then request a rebind. executeBindings swaps the flags out under
 * the lock and, if 0x3 matches, hands the adapter to
 * LiveCategoryBindAdapter.recycleViewBindAdapter. Since no fields are observed, only those two
 * calls cause the adapter to be pushed again.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.R;

public class FragmentLiveSearchVideoBindingImpl extends FragmentLiveSearchVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the refresh layout's id slot 2, letting mapBindings locate it by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentLiveSearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout, slot 1 the recycler view and slot 2 the refresh
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the refresh layout before the
        // recycler view.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Root and recycler tags are reset to null after mapping.
        this.rootView.setTag(null);
        this.searchVideoRecycle.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first pass binds even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit; 0x2 alone still triggers the bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchVideoViewModel == variableId) {
            setSearchVideoViewModel((com.lib.module_live.viewmodel.LiveSearchVideoViewModel) variable);
        }
        else {
            // Variables other than searchVideoViewModel are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVideoViewModel(@Nullable com.lib.module_live.viewmodel.LiveSearchVideoViewModel SearchVideoViewModel) {
        this.mSearchVideoViewModel = SearchVideoViewModel;
        synchronized(this) {
            // OR keeps any invalidate bit: 0x2 becomes 0x3, and 0 becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear keeps a concurrent setter from being lost; its bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.module_live.viewmodel.LiveSearchVideoViewModel searchVideoViewModel = mSearchVideoViewModel;
        com.renmerio.lib_common.adapter.BaseCommonAdapter<com.lib.module_live.entity.LiveListDataEntity> searchVideoViewModelSearchVideoAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, a null adapter is passed to the bind adapter.
            if (searchVideoViewModel != null) {
                searchVideoViewModelSearchVideoAdapter = searchVideoViewModel.searchVideoAdapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.searchVideoRecycle, searchVideoViewModelSearchVideoAdapter);
        }
    }
    // static block
static {
    sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveSearchVideoSmart, 2);
    }
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
}
