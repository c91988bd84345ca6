/*
 * Concrete binding for fragment_product_transaction, which declares no variables. The constructor
 * maps the view tree into a two-slot array, passes the slots to the inherited view fields and
 * marks the binding dirty, and executeBindings only clears that dirty state since there is nothing
 * to evaluate. The dirty flag is the only mutable state, and after construction it is read and
 * written only while synchronized on this.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentProductTransactionBindingImpl extends FragmentProductTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root; recycler_body is found by id into slot 1, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_body, 1);
    }

    public FragmentProductTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProductTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's root view is itself the SmartRefreshLayout, so smart comes from slot 0.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Drops the root's tag now that mapping is done; setRootTag then records this binding on
        // the root under its own key.
        this.smart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind outside the lock; with no expressions here, the later
        // executeBindings just resets the flag to zero.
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
