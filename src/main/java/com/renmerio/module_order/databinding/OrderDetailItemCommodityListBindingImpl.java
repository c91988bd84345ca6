/*
 * Concrete binding for order_detail_item_commodity_list. It finds the layout's views by id, passes
 * them to the abstract parent's constructor, and keeps the dirty-flag state that decides whether a
 * rebind is pending. The static id table feeds mapBindings, and the constructor then casts each
 * array slot into the parent's fields in constructor order. This class stores no variables and
 * observes no fields, so a rebind only clears the flags and sets no view content.
 */
package com.renmerio.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

public class OrderDetailItemCommodityListBindingImpl extends OrderDetailItemCommodityListBinding   {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the indices run from 1 to 27 and the array needs 28 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodityImage, 1);
        sViewsWithIds.put(R.id.commodityName, 2);
        sViewsWithIds.put(R.id.commodityPriceRoot, 3);
        sViewsWithIds.put(R.id.commodityPrice, 4);
        sViewsWithIds.put(R.id.commodityNum, 5);
        sViewsWithIds.put(R.id.detailServiceCommoditySkuAndTradeMarkRoot, 6);
        sViewsWithIds.put(R.id.serviceCommoditySkuRoot, 7);
        sViewsWithIds.put(R.id.detailServiceCommoditySku, 8);
        sViewsWithIds.put(R.id.detailServiceCommodityImage, 9);
        sViewsWithIds.put(R.id.detailLookGoodDetailLy, 10);
        sViewsWithIds.put(R.id.detailLookGoodDetailLabelTxt, 11);
        sViewsWithIds.put(R.id.detailLookGoodDetailTxt, 12);
        sViewsWithIds.put(R.id.productPackageRoot, 13);
        sViewsWithIds.put(R.id.productPackageName, 14);
        sViewsWithIds.put(R.id.productPackageContentTxt, 15);
        sViewsWithIds.put(R.id.productPackageImage, 16);
        sViewsWithIds.put(R.id.serviceDetailRoot, 17);
        sViewsWithIds.put(R.id.serviceDetailName, 18);
        sViewsWithIds.put(R.id.serviceDetailContent, 19);
        sViewsWithIds.put(R.id.lookServiceDetailRoot, 20);
        sViewsWithIds.put(R.id.addedServiceRoot, 21);
        sViewsWithIds.put(R.id.addedServiceRcv, 22);
        sViewsWithIds.put(R.id.operatingRoot, 23);
        sViewsWithIds.put(R.id.orderDetailLookSheet, 24);
        sViewsWithIds.put(R.id.orderProcessingProgress, 25);
        sViewsWithIds.put(R.id.confirmCompleteBtn, 26);
        sViewsWithIds.put(R.id.commoditySegmentationLine, 27);
    }
    /**
     * The root LinearLayout from slot 0. It is held privately because callers reach the root
     * through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailItemCommodityListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and fills a 28-slot array from the id table, so no
        // view needs its own findViewById call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OrderDetailItemCommodityListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 0 observable local fields, then each slot cast to the matching parameter type.
        // For example, slot 22 holds the RecyclerView with id addedServiceRcv and becomes the
        // first view argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on its root. setRootTag then stores this binding on the
        // root so that later bind calls on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, because any nonzero value counts as pending; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings takes, so the answer reflects
        // the latest set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no case, so a change to any observed field returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a flag set after this point marks a
        // new pending rebind. No view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced with 0x1 when the constructor calls invalidateAll. In
     * either case hasPendingBindings stays true until executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
