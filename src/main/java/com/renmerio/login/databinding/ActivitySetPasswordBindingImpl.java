/*
 * Binds the set-password screen's views to the typed fields declared in
 * ActivitySetPasswordBinding. The public constructor has mapBindings walk the view tree into a
 * 14-slot array keyed by sViewsWithIds, and the private constructor casts each slot to the type
 * the parent expects. The layout has no variables or observed fields, so rebinding only tracks one
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the bindings array; slot 0 is not listed here and
        // holds the root view.
        sViewsWithIds.put(R.id.loginToolbar, 1);
        sViewsWithIds.put(R.id.newPasswordTxt, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.inputPasswordTool, 4);
        sViewsWithIds.put(R.id.inputPasswordClose, 5);
        sViewsWithIds.put(R.id.inputPasswordLook, 6);
        sViewsWithIds.put(R.id.confirmPasswordTxt, 7);
        sViewsWithIds.put(R.id.editPasswordAgain, 8);
        sViewsWithIds.put(R.id.inputPasswordToolAgain, 9);
        sViewsWithIds.put(R.id.inputPasswordCloseAgain, 10);
        sViewsWithIds.put(R.id.inputPasswordLookAgain, 11);
        sViewsWithIds.put(R.id.mSetPwHint, 12);
        sViewsWithIds.put(R.id.btnConfirm, 13);
    }

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the 13 mapped ids plus the root, so the highest index, 13, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order: btnConfirm from slot 13
        // comes first, and the root LinearLayout from slot 0 comes last as setPasswordRoot.
        super(bindingComponent, root, 0
            , (LoginButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.setPasswordRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty at creation, so hasPendingBindings stays true until
        // executeBindings runs once.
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

    /**
     * The layout has no variables, so nothing is stored and any id is reported as set.
     */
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
