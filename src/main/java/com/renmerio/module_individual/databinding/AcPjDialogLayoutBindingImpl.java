/*
 * Maps the views of the ac_pj_dialog_layout layout, including its bottom ConstraintLayout, into
 * the fields declared by AcPjDialogLayoutBinding. The public constructor has mapBindings fill a
 * ten-slot array, and the private constructor casts each slot and passes it in the superclass's
 * parameter order. The root LinearLayout stays in a private field. There are no variables, so the
 * dirty flag only records whether a rebind is pending, and executeBindings clears it.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.R;

public class AcPjDialogLayoutBindingImpl extends AcPjDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the views' order in the layout, with slot 0 held back for the root, so
     * the ids take slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImDialogTopView, 1);
        sViewsWithIds.put(R.id.mImDialogBottomLy, 2);
        sViewsWithIds.put(R.id.ac_title, 3);
        sViewsWithIds.put(R.id.dialog_close, 4);
        sViewsWithIds.put(R.id.dialog_pj_emo_ly, 5);
        sViewsWithIds.put(R.id.dialog_pj_tag_list, 6);
        sViewsWithIds.put(R.id.et_reason, 7);
        sViewsWithIds.put(R.id.tv_ev_count, 8);
        sViewsWithIds.put(R.id.mAcCommitBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AcPjDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is nine id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcPjDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is that of the superclass parameters, not the slots: bindings[3] (ac_title)
        // comes first, while bindings[2] (the bottom layout) comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renmerio.lib_common.widget.MaxHeightRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here ensures the first scheduled pass runs executeBindings
        // even though nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that later calls executeBindings, rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, whether it comes from the field's all-ones start
            // or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is accepted and ignored, because the layout binds no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work here; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
