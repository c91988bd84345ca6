/*
 * Maps the registration screen's view tree onto the fields of ActivityRegisterBinding. The static
 * table gives thirteen view ids slots 1 to 13. mapBindings walks the tree into a fourteen-slot
 * array with the root in slot 0. The private constructor casts each slot to its widget type and
 * passes them up positionally. A dirty-flag word, read and written under this object's lock,
 * records whether a rebind is due; executeBindings only clears it.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index assigned here decides which constructor argument each view becomes. For
        // example, editPhone at slot 2 is cast to EditText and passed as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.checkboxPact, 11);
        sViewsWithIds.put(R.id.textPrivacyAgreement, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for instance, the
        // root LinearLayout from slot 0 is passed next to last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.renmerio.login.widget.LoginButton) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.renmerio.login.widget.LoginToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this binding sets; any non-zero value makes hasPendingBindings
                // return true.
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
        // Returns false because the constructor passed a local field count of 0, so there is no
        // observed field whose change could be reported.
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
