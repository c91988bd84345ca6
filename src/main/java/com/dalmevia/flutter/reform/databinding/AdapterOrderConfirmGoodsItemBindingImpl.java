/*
 * Implements the order confirmation goods row binding by finding its views once and tracking a
 * pending-rebind flag. A static table assigns each child view id a slot, and mapBindings fills a
 * ten-slot array from the inflated hierarchy. Slot 0, the ConstraintLayout root, is kept here, and
 * slots 1 to 9 are forwarded to the parent constructor. invalidateAll, hasPendingBindings and
 * executeBindings share one flag word under the instance lock.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ConfirmOrderBean;

public class AdapterOrderConfirmGoodsItemBindingImpl extends AdapterOrderConfirmGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids here are numbered from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapterGoodsName, 1);
        sViewsWithIds.put(R.id.adapterGoodsContent, 2);
        sViewsWithIds.put(R.id.adapterGoodsOneNumber, 3);
        sViewsWithIds.put(R.id.adapterMoreDataLy, 4);
        sViewsWithIds.put(R.id.adapterMoreDataMoneyLabel, 5);
        sViewsWithIds.put(R.id.adapterMoreDataMoney, 6);
        sViewsWithIds.put(R.id.adapterMoreDataMoneyY, 7);
        sViewsWithIds.put(R.id.adapterMoreDataNumber, 8);
        sViewsWithIds.put(R.id.adapterOrderConfirmLine, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterOrderConfirmGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderConfirmGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order.
        // adapterGoodsContent was mapped to 2, so bindings[2] comes first, and bindings[1],
        // adapterGoodsName, comes second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared, so the binding can be
        // found from the view.
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this call narrows them to 0x2
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.mMoreGoodsBean is accepted and other ids return false; a non-null value of
        // another type fails the cast.
        if (BR.mMoreGoodsBean == variableId) {
            setMMoreGoodsBean((ConfirmOrderBean.ProductVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMoreGoodsBean(@Nullable ConfirmOrderBean.ProductVoBean MMoreGoodsBean) {
        this.mMMoreGoodsBean = MMoreGoodsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
