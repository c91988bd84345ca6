/*
 * Concrete binding for the coupon dialog. The public constructor maps the inflated tree into a
 * six-slot array in one pass, using the static table that links each view ID to a slot, and hands
 * the slots to the parent's fields. Rebinding is tracked in mDirtyFlags: invalidateAll sets a bit
 * and requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears them.
 * executeBindings writes nothing to the views, so the bean variable never reaches the screen.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;

public class DialogConfirmOrderCouponLayoutBindingImpl extends DialogConfirmOrderCouponLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the array indexes read in the private constructor; the root
        // takes slot 0 and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogCouponTitleTv, 1);
        sViewsWithIds.put(R.id.dialogCouponCloseBtn, 2);
        sViewsWithIds.put(R.id.dialogCouponUseDescribeBtn, 3);
        sViewsWithIds.put(R.id.dialogCoupTabLy, 4);
        sViewsWithIds.put(R.id.dialogCoup_viewpager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmOrderCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmOrderCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done, and setRootTag then records
        // this binding on the root so it can be fetched from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x2L;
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
        if (BR.mMoreGoodsBean == variableId) {
            // A value of another type throws ClassCastException here; any other ID returns false
            // and changes nothing.
            setMMoreGoodsBean((com.dalmevia.flutter.reform.bean.ConfirmOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMoreGoodsBean(@Nullable com.dalmevia.flutter.reform.bean.ConfirmOrderBean MMoreGoodsBean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mMMoreGoodsBean = MMoreGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
