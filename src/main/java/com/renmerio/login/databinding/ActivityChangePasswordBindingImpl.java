/*
 * Builds the concrete change-password binding. At construction it walks the inflated tree once
 * with mapBindings, using a static table from view id to array slot, then passes the found views
 * to the parent constructor by slot. No expressions are evaluated, so the dirty flags only record
 * whether a rebind is pending: invalidateAll sets them and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports them.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * A null includes table means mapBindings maps no included layouts, only the ids below and the
     * tagged root.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a view id its slot in the bindings array. For example, R.id.btnConfirm
        // goes to slot 18, which the private constructor casts to LoginButton for btnConfirm. Slot
        // 0 is not listed because it holds the root, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginToolbar, 1);
        sViewsWithIds.put(R.id.originalPasswordTxt, 2);
        sViewsWithIds.put(R.id.editOriginalPassword, 3);
        sViewsWithIds.put(R.id.inputOriginalPasswordTool, 4);
        sViewsWithIds.put(R.id.inputOriginalPasswordClose, 5);
        sViewsWithIds.put(R.id.inputOriginalPasswordLook, 6);
        sViewsWithIds.put(R.id.newPasswordTxt, 7);
        sViewsWithIds.put(R.id.editPassword, 8);
        sViewsWithIds.put(R.id.inputPasswordTool, 9);
        sViewsWithIds.put(R.id.inputPasswordClose, 10);
        sViewsWithIds.put(R.id.inputPasswordLook, 11);
        sViewsWithIds.put(R.id.confirmPasswordTxt, 12);
        sViewsWithIds.put(R.id.editPasswordAgain, 13);
        sViewsWithIds.put(R.id.inputPasswordToolAgain, 14);
        sViewsWithIds.put(R.id.inputPasswordCloseAgain, 15);
        sViewsWithIds.put(R.id.inputPasswordLookAgain, 16);
        sViewsWithIds.put(R.id.mHintTv, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
        sViewsWithIds.put(R.id.forgetPassword, 19);
    }

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slot 0 for the root plus the 19 listed ids in slots 1
        // to 19. Adding an id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. A wrong index either fails the cast at runtime or
        // quietly wires another view of the same type.
        super(bindingComponent, root, 0
            , (com.renmerio.login.widget.LoginButton) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag after mapping. setRootTag then stores this binding on root
        // so the library can return it for that view later.
        this.changePasswordRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings instead of running them here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by invalidateAll on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to zero, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
