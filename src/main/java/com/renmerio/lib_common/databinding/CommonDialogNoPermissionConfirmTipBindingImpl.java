/*
 * Concrete binding for the no-permission confirm dialog. It maps the layout's six id-bearing views
 * into a 7-slot array and passes them, cast, to the abstract parent's constructor. No variables or
 * observable fields exist, so the dirty flag only records that a rebind is pending until
 * executeBindings clears it.
 */
package com.renmerio.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.R;

public class CommonDialogNoPermissionConfirmTipBindingImpl extends CommonDialogNoPermissionConfirmTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 all come from ids; slot 0 is reserved for the ShadowLayout root.
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.tvDialogContent, 2);
        sViewsWithIds.put(R.id.warmTopLine, 3);
        sViewsWithIds.put(R.id.warmCancel, 4);
        sViewsWithIds.put(R.id.warmCenterLine, 5);
        sViewsWithIds.put(R.id.warmConfirm, 6);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public CommonDialogNoPermissionConfirmTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonDialogNoPermissionConfirmTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // warmCancel is slot 4, warmCenterLine slot 5, warmConfirm slot 6, and warmTopLine, passed
        // last, is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Only the root needs its tag reset, since every other view was found by id; setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x1 and requests the first rebind.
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
            // Checked under the lock because mDirtyFlags is a long that executeBindings may reset
            // from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this always declines to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; zeroing the flag ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
