/*
 * Maps the views of a layout with a title bar, a refresh layout and a list into the parent's typed
 * fields, and tracks whether a rebind is pending. The constructor finds the views by id, hands
 * them up, tags the root and marks the binding dirty. requestRebind later leads to
 * executeBindings, which only clears the flag because nothing is bound.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.renmerio.immodeule.R;

public class ImActivityUsefulExpressionsBindingImpl extends ImActivityUsefulExpressionsBinding{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.rv_expressions, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ImActivityUsefulExpressionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root at slot 0 plus the three ids mapped to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImActivityUsefulExpressionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not id order: title bar 1, list 3, refresh
        // layout 2.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this replaces the all-ones starting
                // value.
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
        // Stores nothing and reports every id as accepted.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
