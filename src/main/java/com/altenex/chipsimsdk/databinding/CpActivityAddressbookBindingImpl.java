/*
 * Binds the address-book screen layout by collecting its seven id-bearing views into numbered
 * slots and handing them to the base binding's public fields. A dirty flag schedules rebinds. The
 * layout has no variables or observed fields, so a rebind only clears that flag.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public class CpActivityAddressbookBindingImpl extends CpActivityAddressbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root layout, so ids
        // start at 1 and the array holds 8 entries.
        sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.rv_address_book, 2);
        sViewsWithIds.put(R.id.cp_indexbar, 3);
        sViewsWithIds.put(R.id.tv_cp_overlay, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.emptyImage, 6);
        sViewsWithIds.put(R.id.emptyTxt, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CpActivityAddressbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CpActivityAddressbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must pick the slot its id was given above; for example, cpIndexbar takes slot 3 from
        // cp_indexbar. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (com.altenex.chipsimsdk.widgets.IndexBar) bindings[3]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with all bits set. Setting them to 1 here marks the one pending
                // rebind, which hasPendingBindings reports until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
