/*
 * Concrete binding for sheet_savvy_comment_1 that finds the layout's views once and hands them to
 * the abstract class. sViewsWithIds gives each view ID a slot in the bindings array. mapBindings
 * fills those slots from the inflated tree, and the private constructor casts each slot into the
 * matching field. There are no variables or expressions, so the dirty-flag cycle only marks the
 * binding pending and then clears it.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.savvy.R;

public class SheetSavvyComment1BindingImpl extends SheetSavvyComment1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.tv_bottom_commit maps to slot 11, so bindings[11] becomes tvBottomCommit.
        // Slot 0 is left for the root view, which is why 12 slots are requested.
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
    }

    /**
     * Starts at -1, so a new binding reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SheetSavvyComment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheetSavvyComment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. bindings[0] is the root LinearLayout, which is passed as
        // llRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on llRoot after mapping. setRootTag then stores this binding on the root
        // view so a later bind can find it.
        this.llRoot.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
