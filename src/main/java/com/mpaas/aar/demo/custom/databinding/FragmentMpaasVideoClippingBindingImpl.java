/*
 * Concrete binding for the clipping layout. It walks the inflated tree once, collects the root and
 * the nine id-bearing views into a ten-slot array, and hands the views to the base constructor. It
 * has no variables or observable fields. As a result, setVariable, onFieldChange and
 * executeBindings only manage the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.mpaas.aar.demo.custom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mpaas.aar.demo.custom.R;

public class FragmentMpaasVideoClippingBindingImpl extends FragmentMpaasVideoClippingBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // array needs ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.safeView, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.tvComplete, 4);
        sViewsWithIds.put(R.id.vControl, 5);
        sViewsWithIds.put(R.id.localVideo, 6);
        sViewsWithIds.put(R.id.tv_videoDuration, 7);
        sViewsWithIds.put(R.id.tv_videoCutLength, 8);
        sViewsWithIds.put(R.id.VideoCut, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMpaasVideoClippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 where index 0 is the root layout and indexes 1 to 9
        // follow the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMpaasVideoClippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked; each slot is cast to its view
        // type, for example slot 9 to VideoCutView.
        super(bindingComponent, root, 0
            , (com.mpaas.aar.demo.custom.widget.slider.VideoCutView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.mpaas.aar.demo.simplePlayer.LocalLoopingCutView) bindings[6]
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent invalidate is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
