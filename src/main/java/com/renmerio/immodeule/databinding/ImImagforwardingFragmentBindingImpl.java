/*
 * Looks up this layout's eight views by id, passes them to the parent's fields and keeps a one-bit
 * dirty flag. Construction maps ids to slots 1 to 8, stores the ConstraintLayout root at slot 0,
 * tags the root and calls invalidateAll, which requests a rebind. executeBindings only clears the
 * flag, as no variables or expressions are bound.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.renmerio.immodeule.R;

/**
 * description:图片转发
 */
public class ImImagforwardingFragmentBindingImpl extends ImImagforwardingFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds =  new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tv_cancle, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.ll_transpond, 3);
        sViewsWithIds.put(R.id.icft_transpond, 4);
        sViewsWithIds.put(R.id.tv_transpond, 5);
        sViewsWithIds.put(R.id.ll_download, 6);
        sViewsWithIds.put(R.id.icft_download, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
    }
        // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImImagforwardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 covers slot 0 for the root and slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImImagforwardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot number: icftDownload is slot 7 and
        // viewLine is slot 2.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[7]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No observable fields are watched, so no change ever triggers a rebind.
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
