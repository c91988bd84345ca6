/*
 * Builds the concrete input-phone binding. Its constructor maps the inflated tree once through
 * mapBindings into a nine-slot array, casts each slot to the parent's field type, tags the root
 * with this binding and marks it dirty. Rebinding has nothing to evaluate: executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;

public class ActivityInputPhoneBindingImpl extends ActivityInputPhoneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot. For example, R.id.tv_area_code goes to slot 2, which
        // becomes tvAreaCode. The root LinearLayout takes slot 0 through its tag, not through this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginToolbar, 1);
        sViewsWithIds.put(R.id.tv_area_code, 2);
        sViewsWithIds.put(R.id.editPhone, 3);
        sViewsWithIds.put(R.id.inputPhoneClose, 4);
        sViewsWithIds.put(R.id.checkboxPact, 5);
        sViewsWithIds.put(R.id.textPrivacyAgreement, 6);
        sViewsWithIds.put(R.id.btnBindPhone, 7);
        sViewsWithIds.put(R.id.worthLogin, 8);
    }

    public ActivityInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match sViewsWithIds, or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (com.renmerio.login.widget.LoginButton) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.renmerio.login.widget.WorthMentioningView) bindings[8]
            );
        // Drops the root's tag now that mapping is done, before setRootTag records this binding on
        // the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, and requestRebind then schedules the bindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so that flags written by other threads are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the bindings pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
