/*
 * Concrete binding for LyVerifyScrollImgBinding. The constructor collects a LinearLayout root and
 * six id-tagged views into a seven-slot array in one tree walk, hands the six to the parent as
 * typed fields, and keeps the root in a private field. No variables or observed fields exist, so
 * executeBindings only clears the pending flag.
 */
package com.renmerio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;

public class LyVerifyScrollImgBindingImpl extends LyVerifyScrollImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot. Slot 0 belongs to the root, so the ids take slots 1 to 6; for
        // example, mWebViewLy is bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mDialogScrollImgCloseBtn, 1);
        sViewsWithIds.put(R.id.mDialogScrollImgContent, 2);
        sViewsWithIds.put(R.id.warmCenterLine, 3);
        sViewsWithIds.put(R.id.warmCancel, 4);
        sViewsWithIds.put(R.id.warmConfirm, 5);
        sViewsWithIds.put(R.id.mWebViewLy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LyVerifyScrollImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LyVerifyScrollImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[6] (the FrameLayout) goes third
        // and bindings[3] goes fifth, so slot numbers do not match argument positions.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no id entry and is kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
