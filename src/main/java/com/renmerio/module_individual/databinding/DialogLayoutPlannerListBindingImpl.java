/*
 * Concrete binding for the planner list dialog layout. Its static table gives the close button,
 * top hint container, list and cancel button indexes 1 to 4; mapBindings walks the view tree into
 * a 5-slot array with the root LinearLayout at 0, and the constructor casts each slot to the type
 * its field expects. With no expressions bound, the dirty flag only tracks whether one empty pass
 * is still queued.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;

public class DialogLayoutPlannerListBindingImpl extends DialogLayoutPlannerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_change_planner_close_btn, 1);
        sViewsWithIds.put(R.id.dialog_planner_top_hint_ly, 2);
        sViewsWithIds.put(R.id.dialog_planner_list_view, 3);
        // Trace: btn_cancel maps to 4, so bindings[4] becomes btnCancel, the first argument passed
        // to the parent constructor.
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogLayoutPlannerListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus the root; a new id in the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLayoutPlannerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (LinearLayoutCompat) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later lookup from the view can find it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no change triggers a rebind.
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
