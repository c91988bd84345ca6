/*
 * Builds the edit-name binding from an inflated tree. mapBindings fills a five-slot array from the
 * root and four id-tagged views, and the private constructor passes the slots to the parent
 * fields. The layout binds no variables. The rebind cycle therefore only sets the single dirty bit
 * in invalidateAll and clears it in executeBindings.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

public class ImActivityEditNikenameBindingImpl extends ImActivityEditNikenameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, not the parent's field order. For example, line is slot 1,
        // yet the constructor passes it last, as the line field.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.dgg_title_bar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.ic_clear, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImActivityEditNikenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: slot 0 for the root LinearLayout plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImActivityEditNikenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root view, here a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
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
            // True from invalidateAll until the next executeBindings.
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
        // No local fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; there are no view expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
