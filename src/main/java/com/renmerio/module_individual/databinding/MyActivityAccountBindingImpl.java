/*
 * Concrete binding for my_activity_account that locates eight views, sends clicks on the phone row
 * to the bound AccountViewModel, and tracks pending work in two dirty-flag bits. setModel, reached
 * directly or via setVariable, stores the model and sets bit 0x1. invalidateAll sets bit 0x2. Both
 * request a rebind, and executeBindings later reads and clears the flags under the lock. The click
 * listener is attached only on a full invalidation, because the callback reads mModel at click
 * time and so stays correct when the model changes.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

public class MyActivityAccountBindingImpl extends MyActivityAccountBinding implements com.renmerio.module_individual.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These id-mapped views take slots 3 to 7. Slot 0 (root), slot 1 (phone row) and slot 2
        // (inner LinearLayout) are found by mapBindings through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 3);
        sViewsWithIds.put(R.id.fl_password, 4);
        sViewsWithIds.put(R.id.fl_pay_password, 5);
        sViewsWithIds.put(R.id.cl_binding, 6);
        sViewsWithIds.put(R.id.cl_logoff, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[6]
            , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[7]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[3]
            , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[4]
            , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[5]
            , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[1]
            );
        // flPhone is held in a field now, so the tag that led mapBindings to slot 1 is cleared.
        this.flPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renmerio.module_individual.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.renmerio.module_individual.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.renmerio.module_individual.ui.account.AccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This ORs rather than assigns, so a pending 0x2 survives: invalidateAll followed by
            // setModel before a rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setModel arriving during the
            // rebind marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renmerio.module_individual.ui.account.AccountViewModel model = mModel;
        // With flags 0x3, 0x3 & 0x2 is non-zero and the listener is set. After setModel alone the
        // flags are 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.flPhone.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renmerio.module_individual.ui.account.AccountViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {
            model.navigation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
