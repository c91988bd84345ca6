/*
 * Concrete binding for activity_confirm_order. It resolves the inflated views into a 31-slot
 * array, hands them to the abstract parent's constructor, and keeps a dirty-flag word for the
 * data-binding rebind cycle. invalidateAll sets the flag and schedules a pass, and executeBindings
 * only clears it, so no view is ever updated by a pass. Every read and write of mDirtyFlags is
 * synchronized on the binding object.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * With no included layouts, mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slot in the bindings array. Slot 0 (the root LinearLayout)
     * and slot 1 (acConfirmLoadEmptyLy) are absent because mapBindings finds those two by tag,
     * which is why the constructor clears both tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acBaseLayoutError, 2);
        sViewsWithIds.put(R.id.acSettleTitle, 3);
        sViewsWithIds.put(R.id.acConfirmOrderMoreGoodTitleLy, 4);
        sViewsWithIds.put(R.id.acConfirmOrderMoreGoodTitleLabel, 5);
        sViewsWithIds.put(R.id.acConfirmOrderMoreGoodTitle, 6);
        sViewsWithIds.put(R.id.acConfirmOrderListView, 7);
        sViewsWithIds.put(R.id.adapterMoreDataMoneyLy, 8);
        sViewsWithIds.put(R.id.acMoreDataMoney, 9);
        sViewsWithIds.put(R.id.acSettleMarkLy, 10);
        sViewsWithIds.put(R.id.acOrderConfirmMarkEv, 11);
        sViewsWithIds.put(R.id.acCommitOrderTypeHintLy, 12);
        sViewsWithIds.put(R.id.acCommitOrderTypeHintLabel, 13);
        sViewsWithIds.put(R.id.acCommitOrderTypeHintTv, 14);
        sViewsWithIds.put(R.id.acOrderConfirmNumberTv, 15);
        sViewsWithIds.put(R.id.acOrderConfirmMoneyLabelTv, 16);
        sViewsWithIds.put(R.id.acOrderConfirmMoneyTv, 17);
        sViewsWithIds.put(R.id.acOrderConfirmCouponTv, 18);
        sViewsWithIds.put(R.id.acCommitOrderNeedPayAmountLabel, 19);
        sViewsWithIds.put(R.id.acCommitOrderNeedPayAmount, 20);
        sViewsWithIds.put(R.id.acCommitOrderNeedPayAmountY, 21);
        sViewsWithIds.put(R.id.acOrderContractLy, 22);
        sViewsWithIds.put(R.id.acOrderConfirmContractBtn, 23);
        sViewsWithIds.put(R.id.acOrderConfirmChoosePayTypeBtn, 24);
        sViewsWithIds.put(R.id.acOrderConfirmAgreementBox, 25);
        sViewsWithIds.put(R.id.acOrderConfirmAgreementTv, 26);
        sViewsWithIds.put(R.id.acOrderConfirmBottomSettleMoneyTvLabel, 27);
        sViewsWithIds.put(R.id.acOrderConfirmBottomSettleMoneyTv, 28);
        sViewsWithIds.put(R.id.acOrderConfirmBottomSettleMoneyTvY, 29);
        sViewsWithIds.put(R.id.acCommitBtn, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, covering slots 0 through 30, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments follows the parent constructor's parameters, not slot numbers.
     * For example, bindings[30] is the commit Button, the second view argument, and bindings[1]
     * lands ninth as acConfirmLoadEmptyLy.
     */
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Removes the marker tag that mapBindings used to locate this view, so the view carries no
        // stray tag.
        this.acConfirmLoadEmptyLy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the library can later return this
        // binding from the root view.
        setRootTag(root);
        // Sets the flag and schedules the first pass, which does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
