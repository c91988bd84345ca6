/*
 * Concrete binding for the change-planner dialog layout. A static table assigns each of ten view
 * ids an index from 1 to 10; the constructor has mapBindings walk the view tree into an 11-slot
 * array, with the root LinearLayout at index 0, then casts each slot to its field's type. The
 * layout binds no expressions, so dirty-flag handling just queues and clears a single pass.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class DialogLayoutChangePlannerBindingImpl extends DialogLayoutChangePlannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked trace: btn_cancel maps to 9, so mapBindings stores that view in bindings[9], and
        // the constructor's first cast turns bindings[9] into btnCancel.
        sViewsWithIds.put(R.id.dialog_change_planner_close_btn, 1);
        sViewsWithIds.put(R.id.dialog_planner_top_img, 2);
        sViewsWithIds.put(R.id.dialog_planner_head_img, 3);
        sViewsWithIds.put(R.id.dialog_planner_name, 4);
        sViewsWithIds.put(R.id.tvPlannerTag, 5);
        sViewsWithIds.put(R.id.dialog_planner_point, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.fl_tags, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins with all bits set, then invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogLayoutChangePlannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the ten mapped ids plus the root at index 0; adding an id to the table
        // needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogLayoutChangePlannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, so indexes jump around; a
        // view of another type than its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ShapeableImageView) bindings[2]
                , (FlexboxLayout) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[5]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind schedules executeBindings for a later frame instead of running it now.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
