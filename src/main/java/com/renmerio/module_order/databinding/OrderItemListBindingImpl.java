/*
 * Concrete binding for order_item_list that locates 23 views in one pass and hands them to
 * OrderItemListBinding's constructor. The static sViewsWithIds table maps each view id to a slot
 * in the bindings array filled by mapBindings, and slot 0 holds the root LinearLayout. The class
 * handles no variables or observable fields. Its dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore just sets and clears a single flag without
 * writing to any view.
 */
package com.renmerio.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public class OrderItemListBindingImpl extends OrderItemListBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 are assigned here; together with the root in slot 0 they make up the 23
        // entries requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderCode, 1);
        sViewsWithIds.put(R.id.orderStatus, 2);
        sViewsWithIds.put(R.id.orderCommodityRecycle, 3);
        sViewsWithIds.put(R.id.totalPriceRoot, 4);
        sViewsWithIds.put(R.id.totalPriceTxt, 5);
        sViewsWithIds.put(R.id.totalPriceMoney, 6);
        sViewsWithIds.put(R.id.totalPriceMoneyYuan, 7);
        sViewsWithIds.put(R.id.discountRoot, 8);
        sViewsWithIds.put(R.id.discountTxt, 9);
        sViewsWithIds.put(R.id.discountMoney, 10);
        sViewsWithIds.put(R.id.discountMoneyYuan, 11);
        sViewsWithIds.put(R.id.totalRoot, 12);
        sViewsWithIds.put(R.id.totalName, 13);
        sViewsWithIds.put(R.id.totalTxt, 14);
        sViewsWithIds.put(R.id.totalTxtYuan, 15);
        sViewsWithIds.put(R.id.orderBtnStatusRoot, 16);
        sViewsWithIds.put(R.id.cancelOrderBtn, 17);
        sViewsWithIds.put(R.id.signContractBtn, 18);
        sViewsWithIds.put(R.id.lookContractBtn, 19);
        sViewsWithIds.put(R.id.immediatePaymentBtn, 20);
        sViewsWithIds.put(R.id.confirmCompleteBtn, 21);
        sViewsWithIds.put(R.id.shareOrderBtn, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-element array using sViewsWithIds, which lets the
        // private constructor read views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: for example bindings[17] is the view with id
        // cancelOrderBtn and becomes the first view argument; the 0 is the count of observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.renmerio.module_order.ui.weight.NoTouchRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root view so
        // later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag this class uses; once set, hasPendingBindings returns
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the monitor is released before the rebind is
        // scheduled.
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
        // No variable id is handled here, and the method returns true for any variableId and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock; with no views to update, resetting is the
        // only effect, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
