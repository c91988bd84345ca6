/*
 * Concrete binding that maps the fragment_savvy_hot_page tree into four slots. Slot 0 is the root
 * refresh layout, slot 1 is an inner LinearLayout without an id, and slots 2 and 3 hold head and
 * the RecyclerView, found by id. It observes no fields and keeps one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class FragmentSavvyHotPageBindingImpl extends FragmentSavvyHotPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed; the root and the inner LinearLayout are placed by layout
        // position instead.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.rl_savvy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSavvyHotPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the inner LinearLayout, and 2 and 3 are the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSavvyHotPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // smartSavvy is bindings[0], the root itself, so the refresh layout is the top of the
        // tree.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
            );
        // The inner LinearLayout has no public field and is kept privately.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both views located by tag have their mapping tags cleared once resolved.
        this.smartSavvy.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass is scheduled on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, marking a pass as pending.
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
        // No observed fields exist, so no notification ever causes a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
