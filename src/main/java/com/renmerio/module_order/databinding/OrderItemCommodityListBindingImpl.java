/*
 * Builds the commodity row binding by mapping its root and 14 id-tagged child views into 15 slots
 * and handing them to the base class. The row declares no variables or observable fields, so the
 * dirty-flag cycle only marks a rebind as pending and then clears it. executeBindings writes
 * nothing to the views, and all content is set in code through the public view fields.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.R;

public class OrderItemCommodityListBindingImpl extends OrderItemCommodityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 to 14. Slot 0 is the root, which
        // mapBindings finds by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commodityImage, 1);
        sViewsWithIds.put(R.id.commodityName, 2);
        sViewsWithIds.put(R.id.commodityPriceRoot, 3);
        sViewsWithIds.put(R.id.commodityPrice, 4);
        sViewsWithIds.put(R.id.commodityNum, 5);
        sViewsWithIds.put(R.id.serviceCommoditySkuRoot, 6);
        sViewsWithIds.put(R.id.serviceCommoditySku, 7);
        sViewsWithIds.put(R.id.serviceDetailRoot, 8);
        sViewsWithIds.put(R.id.serviceDetailName, 9);
        sViewsWithIds.put(R.id.serviceDetailContent, 10);
        sViewsWithIds.put(R.id.lookServiceDetailRoot, 11);
        sViewsWithIds.put(R.id.addedServiceRoot, 12);
        sViewsWithIds.put(R.id.addedServiceRcv, 13);
        sViewsWithIds.put(R.id.commoditySegmentationLine, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderItemCommodityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots means the root plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderItemCommodityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order, for example slot
        // 13, the RecyclerView, comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind so hasPendingBindings reports true until
                // executeBindings runs.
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
        // No variable is stored; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole binding step, since no expressions read from
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
