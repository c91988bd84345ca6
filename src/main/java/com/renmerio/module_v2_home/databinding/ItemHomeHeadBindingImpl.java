/*
 * Binds the item_home_head layout, which has views but no variables or expressions. The static
 * table maps each child id to a slot in the bindings array. mapBindings fills eight slots: the
 * root at 0 and the children at 1 to 7. The constructor then passes slots 1 to 7 to the base
 * fields in the base constructor's parameter order. With nothing to evaluate, the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmerio.module_v2_home.R;

public class ItemHomeHeadBindingImpl extends ItemHomeHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the single-view layouts, this table is needed so mapBindings can place each child
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 7 because slot 0 is reserved for the root; this is why mapBindings
        // is given a count of 8.
        sViewsWithIds.put(R.id.vp_head_home, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.v_home_head, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.image_more, 6);
        sViewsWithIds.put(R.id.topLocationTxt, 7);
    }

    // bit 0 (0x1L): full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout boundView;

    public ItemHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: actionBar
        // is slot 2, imageLogo 4, imageMore 6, topLocationTxt 7, tvAppName 5, vHomeHead 3 and
        // vpHeadHome 1. A new view must be added consistently in the table and here.
        super(bindingComponent, root, 0 

            ,(com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[2]

            ,(android.widget.ImageView) bindings[4]

            ,(android.widget.ImageView) bindings[6]

            ,(android.widget.TextView) bindings[7]

            ,(android.widget.TextView) bindings[5]

            ,(android.view.View) bindings[3]

            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which the base type does not expose as a field.
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a pending pass so that hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 1L;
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
        // Returns false because the binding observes no fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is touched, so a pending pass costs only the lock and the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
