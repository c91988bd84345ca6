/*
 * Concrete binding for my_activity_binding_account, a layout with no variables or expressions.
 * mapBindings collects eleven views into an array, the private constructor casts them into the
 * superclass fields and three private LinearLayouts, and invalidateAll schedules a rebind that
 * only clears the single dirty flag. Seven views are located by id; the root, llCon and two inner
 * LinearLayouts are found through their binding tags.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renmerio.module_individual.R;

public class MyActivityBindingAccountBindingImpl extends MyActivityBindingAccountBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These entries map slots 4 to 10, pairing each icon with the TextView beside it. Slots 0
        // to 3 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 4);
        sViewsWithIds.put(R.id.iv_image_wechat, 5);
        sViewsWithIds.put(R.id.tv_bind_wechat, 6);
        sViewsWithIds.put(R.id.iv_image_qq, 7);
        sViewsWithIds.put(R.id.tv_bind_qq, 8);
        sViewsWithIds.put(R.id.iv_image_alipay, 9);
        sViewsWithIds.put(R.id.tv_bind_alipay, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MyActivityBindingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyActivityBindingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[4]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[9]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[7]
            , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the views that were located by tag (slots 1, 0, 2 and 3) once each
        // is held in a field.
        this.llCon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, standing for a full refresh. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and false
            // afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
