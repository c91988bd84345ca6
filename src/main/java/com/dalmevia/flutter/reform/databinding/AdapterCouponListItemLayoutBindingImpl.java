/*
 * Implements the coupon item binding by finding the layout's views once and tracking whether a
 * rebind is pending. A static table maps each view id to a slot in an array that mapBindings fills
 * from the inflated hierarchy. The private constructor reads that array, passes the fourteen child
 * views to the parent class and keeps slot 0, the root, for itself. invalidateAll sets a single
 * flag word under the instance lock, hasPendingBindings tests it and executeBindings clears it. So
 * after construction the binding reports pending work until the library runs executeBindings.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.CouponBean;

public class AdapterCouponListItemLayoutBindingImpl extends AdapterCouponListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array index each view lands in; slot 0 is left for the
        // root, so child slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapterCouponItemBaseRootLy, 1);
        sViewsWithIds.put(R.id.adapterCouponItemRootLy, 2);
        sViewsWithIds.put(R.id.adapterCouponItemLaftLy, 3);
        sViewsWithIds.put(R.id.adapterCouponZkqLy, 4);
        sViewsWithIds.put(R.id.adapterCouponMjqMoney, 5);
        sViewsWithIds.put(R.id.adapterCouponZkTv, 6);
        sViewsWithIds.put(R.id.adapterCouponMjHintTv, 7);
        sViewsWithIds.put(R.id.adapterCouponMjHintRestrictTv, 8);
        sViewsWithIds.put(R.id.adapterCouponTypeLabelTv, 9);
        sViewsWithIds.put(R.id.adapterCouponName, 10);
        sViewsWithIds.put(R.id.adapterCouponContentTv, 11);
        sViewsWithIds.put(R.id.adapterCouponValidTime, 12);
        sViewsWithIds.put(R.id.adapterCheckBox, 13);
        sViewsWithIds.put(R.id.adapterCouponNotUseHint, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterCouponListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array size: the root in slot 0 plus the fourteen ids mapped above,
        // numbered up to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterCouponListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table above. For example, R.id.adapterCheckBox was put
        // at 13, so bindings[13] becomes adapterCheckBox. Reordering one side without the other
        // hands the wrong view to a field or throws ClassCastException. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[13]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag word ends as 0x2 instead of all ones, and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Every other variable id returns false, so callers can tell the variable does not belong
        // to this layout. A value of the wrong type fails the cast with ClassCastException, while
        // null is accepted.
        if (BR.mCouponBean == variableId) {
            setMCouponBean((CouponBean.MarketingCouponLogList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCouponBean(@Nullable CouponBean.MarketingCouponLogList MCouponBean) {
        // Stores the reference for getMCouponBean without touching mDirtyFlags.
        this.mMCouponBean = MCouponBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
