/*
 * Concrete binding for a LinearLayout-rooted dialog with two EditTexts, seven ImageViews, a
 * TextView and a LoginButton. The constructor walks the view tree once, gathers the root and
 * eleven id-tagged views into a twelve-slot array, and hands them to the parent as typed fields.
 * With no variables or observed fields, the dirty flag only marks a pending rebind.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;

public class DialogInputPwLayoutBindingImpl extends DialogInputPwLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to bindings slot. Slot 0 is reserved for the root, so the view with id
        // mDialogPwCloseBtn lands in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mDialogPwCloseBtn, 1);
        sViewsWithIds.put(R.id.mDialogPwContent, 2);
        sViewsWithIds.put(R.id.mDialogPwEv1, 3);
        sViewsWithIds.put(R.id.mDialogPw1Close, 4);
        sViewsWithIds.put(R.id.mDialogPw1Switch, 5);
        sViewsWithIds.put(R.id.mDialogPw1Warning, 6);
        sViewsWithIds.put(R.id.mDialogPwEv2, 7);
        sViewsWithIds.put(R.id.mDialogPw2Close, 8);
        sViewsWithIds.put(R.id.mDialogPw2Switch, 9);
        sViewsWithIds.put(R.id.mDialogPw2Warning, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInputPwLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogInputPwLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[11]
        // goes first and bindings[1] goes eighth. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (com.renmerio.login.widget.LoginButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        // Slot 0 is the root, which has no id entry and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Only clears the pending flag, since there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
