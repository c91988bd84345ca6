/*
 * Concrete binding for the invite list fragment. mapBindings fills a two-slot array: slot 0 is the
 * root refresh layout and slot 1 is the list view registered in sViewsWithIds. With no variables
 * or observed fields, rebinding only resets mDirtyFlags. Every method reads or writes that flag
 * while holding the instance lock.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.invite.widget.ViewPagerRecyclerView;

public class FgPersonalInviteBaseListBindingImpl extends FgPersonalInviteBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view needs an entry; the refresh layout is the root and always lands in
        // slot 0.
        sViewsWithIds.put(R.id.acPersonalArticleListView, 1);
    }

    public FgPersonalInviteBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FgPersonalInviteBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CpsSmartRefreshLayout) bindings[0]
            , (ViewPagerRecyclerView) bindings[1]
            );
        // bindings[0] is the root, so this clears the root's tag before setRootTag associates this
        // binding with the root view.
        this.acPersonalArticleListRefreshLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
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
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
