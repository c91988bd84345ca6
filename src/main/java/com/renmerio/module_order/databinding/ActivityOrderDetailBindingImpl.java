/*
 * Gives the order-detail layout's views to the fields of its binding, and drives the binding's
 * dirty-flag bookkeeping. The static table assigns each view ID a slot in an array, `mapBindings`
 * fills that array from the inflated tree, and the private constructor hands the slots to the
 * superclass as typed views. The layout declares no variables and no observed fields, so
 * `mDirtyFlags` only records that a rebind was requested. `invalidateAll`, `hasPendingBindings`
 * and `executeBindings` read and write those flags under the same lock.
 */
package com.renmerio.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_order.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapping only has to resolve plain
     * view IDs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its slot in the bindings array, from 1 to 51, and slot 0 is kept for the
        // root. A slot number must agree with the index used in the constructor's casts:
        // `appbarLayout` goes to slot 2, which is read back as `(AppBarLayout) bindings[2]`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailParentRoot, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingBar, 3);
        sViewsWithIds.put(R.id.scrollTopRoot, 4);
        sViewsWithIds.put(R.id.orderStatusIcon, 5);
        sViewsWithIds.put(R.id.orderStatusTopName, 6);
        sViewsWithIds.put(R.id.orderStatusToast1, 7);
        sViewsWithIds.put(R.id.orderStatusToast2, 8);
        sViewsWithIds.put(R.id.detailBack, 9);
        sViewsWithIds.put(R.id.detailTitle, 10);
        sViewsWithIds.put(R.id.scrollParent, 11);
        sViewsWithIds.put(R.id.commodityRecycle, 12);
        sViewsWithIds.put(R.id.lookMoreProductRoot, 13);
        sViewsWithIds.put(R.id.lookMoreText, 14);
        sViewsWithIds.put(R.id.lookMoreImage, 15);
        sViewsWithIds.put(R.id.commodityTotalRoot, 16);
        sViewsWithIds.put(R.id.commodityPriceTxt, 17);
        sViewsWithIds.put(R.id.commodityPriceTxtYuan, 18);
        sViewsWithIds.put(R.id.activityOffersRoot, 19);
        sViewsWithIds.put(R.id.activityOffersMoney, 20);
        sViewsWithIds.put(R.id.couponOfferRoot, 21);
        sViewsWithIds.put(R.id.couponOfferMoney, 22);
        sViewsWithIds.put(R.id.otherOfferRoot, 23);
        sViewsWithIds.put(R.id.otherOfferMoney, 24);
        sViewsWithIds.put(R.id.actuallyPaidPriceName, 25);
        sViewsWithIds.put(R.id.actuallyPaidPriceTxt, 26);
        sViewsWithIds.put(R.id.actuallyPaidPriceTxtYuan, 27);
        sViewsWithIds.put(R.id.signerRoot, 28);
        sViewsWithIds.put(R.id.signerName, 29);
        sViewsWithIds.put(R.id.signer2EvaluationRoot, 30);
        sViewsWithIds.put(R.id.signer2Evaluation, 31);
        sViewsWithIds.put(R.id.signer, 32);
        sViewsWithIds.put(R.id.orderCode, 33);
        sViewsWithIds.put(R.id.btnCopyOrderCode, 34);
        sViewsWithIds.put(R.id.orderTime, 35);
        sViewsWithIds.put(R.id.payState, 36);
        sViewsWithIds.put(R.id.detailStagingRecycle, 37);
        sViewsWithIds.put(R.id.contractTxt, 38);
        sViewsWithIds.put(R.id.invoiceTxt, 39);
        sViewsWithIds.put(R.id.remarksTxt, 40);
        sViewsWithIds.put(R.id.order2ImRoot, 41);
        sViewsWithIds.put(R.id.btnBottomRoot, 42);
        sViewsWithIds.put(R.id.btnDetailCancelOrder, 43);
        sViewsWithIds.put(R.id.btnViewContract, 44);
        sViewsWithIds.put(R.id.btnSigningContract, 45);
        sViewsWithIds.put(R.id.btnImmediatePayment, 46);
        sViewsWithIds.put(R.id.btnConfirmComplete, 47);
        sViewsWithIds.put(R.id.emptyRoot, 48);
        sViewsWithIds.put(R.id.detailBackEmpty, 49);
        sViewsWithIds.put(R.id.detailTitleEmpty, 50);
        sViewsWithIds.put(R.id.emptyViews, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * `mapBindings` walks the root's view tree and fills a 52-slot array, one slot for the root
     * plus the 51 ID entries above. Adding an ID entry at index 52 means raising this count as
     * well.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The views follow the
        // superclass parameter order, not slot order: the first argument is slot 20
        // (`activityOffersMoney`) and the second is slot 19. Each cast must match the view's real
        // class in the layout, or the cast throws `ClassCastException` while the binding is being
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[49]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slot 0 holds the root `RelativeLayout`. Setting its tag to null clears the tag the
        // layout put on the root for mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // The dirty field starts with every bit set. This call narrows it to the single flag and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the lock that `hasPendingBindings` and `executeBindings` also take,
        // so a concurrent check never sees a half-finished reset.
        synchronized(this) {
                // 0x1 is the one flag this binding uses, because there are no variables to give
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is made without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but `executeBindings` has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every `variableId` as set without storing anything, since the layout has no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock. There are no expressions
        // to apply, so the only effect is that `hasPendingBindings` returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
