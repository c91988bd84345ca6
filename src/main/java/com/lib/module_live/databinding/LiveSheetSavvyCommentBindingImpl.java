/*
 * Concrete binding for the savvy comment sheet. A static table gives slot indexes to the ids of
 * eleven child views, mapBindings fills a 12-slot array from the view tree, and the constructor
 * hands each slot, cast to its type, to the parent constructor, which stores them in public
 * fields. No variables or expressions are bound, so the only state is a dirty flag guarded by the
 * instance monitor; invalidateAll sets it and asks for a rebind, and executeBindings just clears
 * it.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;

public class LiveSheetSavvyCommentBindingImpl extends LiveSheetSavvyCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 is the root, which the constructor reads as llRoot.
        sViewsWithIds.put(R.id.image_dismiss, 1);
        sViewsWithIds.put(R.id.rg_savvy, 2);
        sViewsWithIds.put(R.id.rb_default, 3);
        sViewsWithIds.put(R.id.rb_time, 4);
        sViewsWithIds.put(R.id.tv_comment_number, 5);
        sViewsWithIds.put(R.id.smart_savvy, 6);
        sViewsWithIds.put(R.id.recycler_comment, 7);
        sViewsWithIds.put(R.id.tv_edit_bg, 8);
        sViewsWithIds.put(R.id.ll_bottom_edit, 9);
        sViewsWithIds.put(R.id.tv_input, 10);
        sViewsWithIds.put(R.id.tv_bottom_commit, 11);
    }

    public LiveSheetSavvyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the highest index, 11, plus one; mapping runs inside this(...) so the array
        // is ready before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveSheetSavvyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; the casts follow the parent constructor's parameter
        // order, not slot order, so slot 9 goes second, to llBottomEdit.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RecyclerView) bindings[7]
            , (RadioGroup) bindings[2]
            , (CpsSmartRefreshLayout) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marking the binding dirty queues its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no declared variables, any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
