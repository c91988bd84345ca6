/*
 * Builds the password-recovery binding from a view tree. The static table assigns fifteen view ids
 * to slots 1 to 15, and mapBindings fills a sixteen-slot array. The private constructor casts
 * every slot and hands the views to ActivityRetrievePasswordBinding in its field order. The class
 * keeps only a dirty-flag word under its own lock: invalidateAll marks it and requests a rebind,
 * and executeBindings updates no view and only clears it.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

public class ActivityRetrievePasswordBindingImpl extends ActivityRetrievePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is where that view lands in the mapped array. For example, btnGetSubmit at 15
        // occupies the array's last slot and becomes the constructor's first view argument.
        sViewsWithIds.put(R.id.loginToolbar, 1);
        sViewsWithIds.put(R.id.editPhone, 2);
        sViewsWithIds.put(R.id.inputPhoneClose, 3);
        sViewsWithIds.put(R.id.btnGetVerify, 4);
        sViewsWithIds.put(R.id.editVerify, 5);
        sViewsWithIds.put(R.id.editVerifyClose, 6);
        sViewsWithIds.put(R.id.editPassword, 7);
        sViewsWithIds.put(R.id.inputPasswordTool, 8);
        sViewsWithIds.put(R.id.inputPasswordClose, 9);
        sViewsWithIds.put(R.id.inputPasswordLook, 10);
        sViewsWithIds.put(R.id.editPasswordAgain, 11);
        sViewsWithIds.put(R.id.inputPasswordToolAgain, 12);
        sViewsWithIds.put(R.id.inputPasswordCloseAgain, 13);
        sViewsWithIds.put(R.id.inputPasswordLookAgain, 14);
        sViewsWithIds.put(R.id.btnGetSubmit, 15);
    }

    public ActivityRetrievePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest index above; raising an index without raising this count
        // would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renmerio.login.widget.LoginButton) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // retrieveRoot holds the slot-0 LinearLayout, and its tag is cleared once the field refers
        // to it.
        this.retrieveRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings, so the first rebind after
        // construction clears them.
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
            // Only resets the flags, so after a rebind hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
