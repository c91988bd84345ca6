/*
 * Concrete binding for the dialog_layout_planner_list_iem layout, whose root is a
 * ConstraintLayout. A static table assigns eleven view ids the indexes 1 to 11; the constructor
 * has mapBindings walk the tree into a 12-slot array with the root at 0, then casts every slot to
 * its field's type. Nothing is bound by expression, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;
import com.google.android.flexbox.FlexboxLayout;

public class DialogLayoutPlannerListIemBindingImpl extends DialogLayoutPlannerListIemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Trace: ap_top_line maps to 1 and ap_bottom_line to 3, so bindings[1] becomes apTopLine
        // and bindings[3] apBottomLine, both kept as plain View.
        sViewsWithIds.put(R.id.ap_top_line, 1);
        sViewsWithIds.put(R.id.ap_planner_list_item_service_mark, 2);
        sViewsWithIds.put(R.id.ap_bottom_line, 3);
        sViewsWithIds.put(R.id.ap_planner_item_bg_ly, 4);
        sViewsWithIds.put(R.id.dialog_planner_head_img, 5);
        sViewsWithIds.put(R.id.dialog_planner_name, 6);
        sViewsWithIds.put(R.id.dialog_planner_level, 7);
        sViewsWithIds.put(R.id.dialog_planner_point, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.fl_tags, 10);
        sViewsWithIds.put(R.id.ap_confirm_btn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 1 and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogLayoutPlannerListIemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogLayoutPlannerListIemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed in parent-parameter order, not index order; a layout widget of
        // another class than its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[11]
                , (ShadowLayout) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (FlexboxLayout) bindings[10]
                , (TextView) bindings[9]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag inflation set on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass from invalidateAll has not yet run executeBindings.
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
