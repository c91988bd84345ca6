/*
 * Binds the featured-information layout and holds no variables. A static table maps fourteen view
 * ids to slots 1–14, and mapBindings fills a 15-slot array from the root view, with slot 0 being
 * the root LinearLayout. The private constructor hands those slots to the superclass and then
 * marks the binding dirty. The only state is mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll sets it and executeBindings clears it, and neither writes to any view.
 */
package com.renmerio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.home.R;

public class LayoutHomeInformationFeaturedBindingImpl extends LayoutHomeInformationFeaturedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor; for example
        // R.id.leftImage maps to slot 2, and bindings[2] is passed as the first ImageView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftRoot, 1);
        sViewsWithIds.put(R.id.leftImage, 2);
        sViewsWithIds.put(R.id.leftLabel, 3);
        sViewsWithIds.put(R.id.leftTitle, 4);
        sViewsWithIds.put(R.id.rightTopRoot, 5);
        sViewsWithIds.put(R.id.rightTopImage, 6);
        sViewsWithIds.put(R.id.rightTopLabel, 7);
        sViewsWithIds.put(R.id.rightTopTitle, 8);
        sViewsWithIds.put(R.id.rightTopContent, 9);
        sViewsWithIds.put(R.id.rightBottomRoot, 10);
        sViewsWithIds.put(R.id.rightBottomImage, 11);
        sViewsWithIds.put(R.id.rightBottomLabel, 12);
        sViewsWithIds.put(R.id.rightBottomTitle, 13);
        sViewsWithIds.put(R.id.rightBottomContent, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeInformationFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size mapBindings fills: slot 0 for the root plus the fourteen id'd views
        // numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHomeInformationFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so a slot is placed
        // by the view it holds, such as bindings[1], the left RelativeLayout, in third place.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first binding pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every localFieldId falls through and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one synchronized step; afterwards hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
