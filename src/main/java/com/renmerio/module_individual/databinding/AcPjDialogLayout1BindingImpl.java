/*
 * Lets the data binding runtime find and hold the views of this dialog layout. The public
 * constructor has the runtime walk the view tree into a nine-slot array, and the private one
 * passes eight of those slots to the superclass in that class's parameter order. No variables or
 * expressions are bound here, so a rebind only moves the dirty flag from set to zero.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.R;

public class AcPjDialogLayout1BindingImpl extends AcPjDialogLayout1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 belongs to the root, so the ids
     * take slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImDialogTopView, 1);
        sViewsWithIds.put(R.id.ac_title, 2);
        sViewsWithIds.put(R.id.dialog_close, 3);
        sViewsWithIds.put(R.id.dialog_pj_emo_ly, 4);
        sViewsWithIds.put(R.id.dialog_pj_tag_list, 5);
        sViewsWithIds.put(R.id.et_reason, 6);
        sViewsWithIds.put(R.id.tv_ev_count, 7);
        sViewsWithIds.put(R.id.mAcCommitBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AcPjDialogLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight id'd views plus the root; mapBindings fills the array before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcPjDialogLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the casts reorder the slots, so bindings[2]
        // (ac_title) goes first and bindings[1] (the top view) goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on root, so the
        // runtime can later look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but "rebind needed" is tracked.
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
            // Accepts any variable id and keeps nothing, since the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
