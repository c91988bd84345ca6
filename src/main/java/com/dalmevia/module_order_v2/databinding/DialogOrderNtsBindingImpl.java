/*
 * Concrete binding for dialog_order_nts that maps the inflated view tree into the fields declared
 * by DialogOrderNtsBinding. The public constructor uses mapBindings to collect views into an array
 * indexed by the table in the static block, then the private constructor passes each entry to the
 * superclass. The layout has no bound variables or observed fields, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes to
 * any view.
 */
package com.dalmevia.module_order_v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.R;

public class DialogOrderNtsBindingImpl extends DialogOrderNtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root and is
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_body, 1);
        sViewsWithIds.put(R.id.image_goods_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.pro_nts, 5);
        sViewsWithIds.put(R.id.tv_pro, 6);
        sViewsWithIds.put(R.id.recycler_nts, 7);
        sViewsWithIds.put(R.id.relative_loading, 8);
        sViewsWithIds.put(R.id.image_close, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogOrderNtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at index 0 plus the nine IDs registered above at
        // indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogOrderNtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // slot 9 (image_close) goes first as imageClose, and slot 1 (relative_body) goes fifth as
        // the CardView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared after mapBindings has used it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, replacing the all-ones starting value of mDirtyFlags; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because invalidateAll and executeBindings change
            // mDirtyFlags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since this class holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, as no expressions update views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
