/*
 * Binds the anchor-search fragment layout to a LiveSearchAnchorViewModel, feeding the view model's
 * searchAnchorAdapter into searchAnchorRecycle. The setter and invalidateAll set bits in
 * mDirtyFlags (0x1 for a new view model, 0x2 for invalidation) and request a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, passes the
 * adapter to LiveCategoryBindAdapter.recycleViewBindAdapter. Because onFieldChange reports
 * nothing, changes inside the view model do not trigger a rebind here.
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

public class FragmentLiveSearchAnchorBindingImpl extends FragmentLiveSearchAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the refresh layout's id with slot 2 so mapBindings can find it by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentLiveSearchAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 for the root LinearLayout, 1 for the recycler view and 2 for the
        // refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSearchAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order (recycler at 1, refresh layout at 2) differs from the base constructor's
        // parameter order, which is why slot 2 is passed first.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's and the recycler's tags once mapping is done.
        this.rootView.setTag(null);
        this.searchAnchorRecycle.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2, so the first binding pass still runs
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any pending 0x1 bit is lost, but 0x2 by itself passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchAnchorViewModel == variableId) {
            setSearchAnchorViewModel((com.lib.module_live.viewmodel.LiveSearchAnchorViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAnchorViewModel(@Nullable com.lib.module_live.viewmodel.LiveSearchAnchorViewModel SearchAnchorViewModel) {
        this.mSearchAnchorViewModel = SearchAnchorViewModel;
        synchronized(this) {
            // ORs in the view-model bit, so a pending invalidate bit is kept: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchAnchorViewModel);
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
            // Copying and then zeroing under the lock means a setter call made mid-pass sets the
            // flags again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.module_live.viewmodel.LiveSearchAnchorViewModel searchAnchorViewModel = mSearchAnchorViewModel;
        com.renmerio.lib_common.adapter.BaseCommonAdapter<com.lib.module_live.entity.SearchAnchorEntity> searchAnchorViewModelSearchAnchorAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the adapter null, and that null is still passed on below.
            if (searchAnchorViewModel != null) {
                searchAnchorViewModelSearchAnchorAdapter = searchAnchorViewModel.searchAnchorAdapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.searchAnchorRecycle, searchAnchorViewModelSearchAnchorAdapter);
        }
    }
    // static block
static {
    sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveSearchAnchorSmart, 2);
    }
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
}
