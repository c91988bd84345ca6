/*
 * Binds the views of a comment sheet layout to fields of its parent binding class. A static table
 * gives each child view id a slot index, mapBindings fills a 15-slot array from the inflated tree,
 * and the private constructor casts each slot into the parent constructor's argument list. No
 * variables or expressions are bound, so the only state is one dirty-flag word guarded by the
 * instance monitor. invalidateAll marks it dirty and requests a rebind, and executeBindings only
 * clears it.
 */
package com.lib.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.module_live.R;

public class LiveSheetClassSavvyCommentBindingImpl extends LiveSheetClassSavvyCommentBinding  {

    /**
     * No included layouts, so this stays null when handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the table because the constructor reads bindings[0] as the root
        // LinearLayout, so the fourteen child ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.ll_bottom_input, 12);
        sViewsWithIds.put(R.id.edit_input, 13);
        sViewsWithIds.put(R.id.tv_bottom_commit_input, 14);
    }

    public LiveSheetClassSavvyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the this(...) argument so the array exists before the super
        // call; the count 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveSheetClassSavvyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears any tag the root carries, then setRootTag stores this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Starting dirty queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this binding uses.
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
        // No variables are declared, so the id is never checked and every call reports success
        // without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field exists whose change could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
