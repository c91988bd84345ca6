/*
 * Binds the views of activity_add_enterprise_authentication into the fields of
 * ActivityAddEnterpriseAuthenticationBinding. mapBindings collects the root and the nine id'd
 * views into a ten-slot array, and the private constructor reorders and casts them for the
 * superclass. No variables are bound, so the dirty flag only signals a pending rebind, and that
 * rebind just clears it.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.R;

public class ActivityAddEnterpriseAuthenticationBindingImpl extends ActivityAddEnterpriseAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the layout order, not the field order: the people-name input is slot 3
        // and the number input slot 4, although the fields put the number input first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.acAddEnterpriseNameEv, 2);
        sViewsWithIds.put(R.id.acAddEnterprisePeopleNameEv, 3);
        sViewsWithIds.put(R.id.acAddEnterpriseNumberEv, 4);
        sViewsWithIds.put(R.id.acEnterpriseChooseWorkPhotoLy, 5);
        sViewsWithIds.put(R.id.acEnterpriseWorkPhoto, 6);
        sViewsWithIds.put(R.id.acEnterpriseDelWorkPhoto, 7);
        sViewsWithIds.put(R.id.acEnterpriseCallCustomerBtn, 8);
        sViewsWithIds.put(R.id.acEnterpriseNextBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddEnterpriseAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is nine id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddEnterpriseAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass: bindings[2] (name), then bindings[4]
        // (number), then bindings[3] (people name); the title bar, in slot 1, goes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
            );
        // The root LinearLayout has no id of its own; mapBindings puts it in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first scheduled pass therefore sees a pending change and runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so every id is accepted and dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that binding does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
