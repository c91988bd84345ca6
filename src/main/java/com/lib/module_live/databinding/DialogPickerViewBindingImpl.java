/*
 * Concrete binding for dialog_picker_view, which has no variables or expressions, so a rebind does
 * nothing beyond clearing a flag. A static table maps each child's view id to a slot in the array
 * that mapBindings fills from the root, and the constructor casts those slots into the parent's
 * fields. One long, mDirtyFlags, guarded by the instance lock, tracks whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;

public class DialogPickerViewBindingImpl extends DialogPickerViewBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, so the seven children take
        // slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickerCancer, 1);
        sViewsWithIds.put(R.id.pickerTitle, 2);
        sViewsWithIds.put(R.id.pickerConfirm, 3);
        sViewsWithIds.put(R.id.pickerYear, 4);
        sViewsWithIds.put(R.id.pickerMonth, 5);
        sViewsWithIds.put(R.id.pickerDay, 6);
        sViewsWithIds.put(R.id.pickerOther, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogPickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // pickerConfirm comes from slot 3 and pickerDay from slot 6. The 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lib.module_live.weight.LiveWheelView) bindings[6]
            , (com.lib.module_live.weight.LiveWheelView) bindings[5]
            , (com.lib.module_live.weight.LiveWheelView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.lib.module_live.weight.LiveWheelView) bindings[4]
            );
        // Setting all bits marks everything dirty. invalidateAll below then narrows this to the
        // single bit the layout uses.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout defines. requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
