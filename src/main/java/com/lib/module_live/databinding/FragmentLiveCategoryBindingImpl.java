/*
 * Binds the live-category fragment layout to a LiveCategoryViewModel by passing the view model's
 * liveListDataAdapter to the list recycler view. Setting the view model, or calling invalidateAll,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock. If either bit was set, it reads the adapter and hands it to
 * LiveCategoryBindAdapter.recycleViewBindAdapter. No observable fields are tracked, so only a new
 * view model or invalidateAll leads to a rebind.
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

public class FragmentLiveCategoryBindingImpl extends FragmentLiveCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the refresh layout's id to slot 2 of the bindings array, so that view is found by its
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentLiveCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the
        // recycler view and slot 2 the view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the recycler view first and the refresh layout second. The 0
        // is the number of observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            );
        // Resets the recycler's and the root's tags to null once the views are mapped.
        this.liveListDataRcv.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings pushes an adapter
        // (possibly null) even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // the variable was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.module_live.viewmodel.LiveCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lib.module_live.viewmodel.LiveCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after invalidateAll leaves 0x2, this makes 0x3; either bit alone is enough
            // to rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // marks them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.module_live.viewmodel.LiveCategoryViewModel viewModel = mViewModel;
        com.renmerio.lib_common.adapter.DesignBindingAdapter<com.lib.module_live.entity.LiveListDataEntity> liveListAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the adapter stays null, and null is what gets passed to the
            // bind adapter.
            if (viewModel != null) {
                liveListAdapter = viewModel.liveListDataAdapter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.liveListDataRcv, liveListAdapter);
        }
    }
    // static block
static {
    sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveListSmart, 2);
    }
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
}
