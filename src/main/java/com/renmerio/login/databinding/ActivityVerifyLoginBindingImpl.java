/*
 * Fills the ActivityVerifyLoginBinding fields for the verify-login layout. mapBindings collects
 * the 15 id-mapped views plus the root into a 16-slot array. The private constructor then casts
 * each slot to its widget type and hands it to the parent in field order. The layout has no
 * variables or observed fields, so the rebind cycle only sets, reads and clears one dirty flag.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;

public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes read back in the private constructor; a changed number
        // must be changed there too.
        sViewsWithIds.put(R.id.loginToolbar, 1);
        sViewsWithIds.put(R.id.toastRoot, 2);
        sViewsWithIds.put(R.id.verifyLoginToast, 3);
        sViewsWithIds.put(R.id.inputRoot, 4);
        sViewsWithIds.put(R.id.editPhone, 5);
        sViewsWithIds.put(R.id.inputPhoneClose, 6);
        sViewsWithIds.put(R.id.btnGetVerify, 7);
        sViewsWithIds.put(R.id.editVerify, 8);
        sViewsWithIds.put(R.id.editVerifyClose, 9);
        sViewsWithIds.put(R.id.checkboxPact, 10);
        sViewsWithIds.put(R.id.textPrivacyAgreement, 11);
        sViewsWithIds.put(R.id.btnLogin, 12);
        sViewsWithIds.put(R.id.otherWayBtn, 13);
        sViewsWithIds.put(R.id.bottomThreadRoot, 14);
        sViewsWithIds.put(R.id.worthLogin, 15);
    }

    public ActivityVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example bottomThreadRoot, in slot 14, is the first view argument, and rootView, from
        // slot 0, is the twelfth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (LoginButton) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.renmerio.login.widget.WorthMentioningView) bindings[15]
            );
        // Clears the tag the root carried from the layout file.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, so pending work is all or nothing.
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
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock that hasPendingBindings reads with; there are no expressions
        // to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
