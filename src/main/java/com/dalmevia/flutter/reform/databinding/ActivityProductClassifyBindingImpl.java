/*
 * Concrete binding for activity_product_classify. It pulls the root and seven identified views out
 * of an 8-slot array and passes the seven views to the parent constructor. A one-bit dirty flag is
 * set by invalidateAll and cleared by executeBindings, and no pass updates a view.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public class ActivityProductClassifyBindingImpl extends ActivityProductClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from these ids. Slot 0 is the root, which mapBindings locates by tag,
        // so only the root's tag is cleared here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFgTopToolBarLy, 1);
        sViewsWithIds.put(R.id.state_bar_view, 2);
        sViewsWithIds.put(R.id.classifySearchText, 3);
        sViewsWithIds.put(R.id.mFgErrorLy, 4);
        sViewsWithIds.put(R.id.mFgClassifyBottomBaseLy, 5);
        sViewsWithIds.put(R.id.recyclerLeftTab, 6);
        sViewsWithIds.put(R.id.vpTab, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // bindings[1] is mFgTopToolBarLy, the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and requestRebind schedules the pass that clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
