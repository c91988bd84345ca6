/*
 * Binds the guide recommend layout to its views. The public constructor maps the inflated tree
 * into an eight-slot array, and the private one passes slots 1 to 7 to the parent and keeps slot 0
 * as the ConstraintLayout root. The layout declares no variables or observed fields, so the dirty
 * flag is the only state. invalidateAll marks it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.savvy.R;

public class GuideSavvyRecommendBindingImpl extends GuideSavvyRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action, 1);
        sViewsWithIds.put(R.id.imageTop, 2);
        sViewsWithIds.put(R.id.imageToBottom, 3);
        sViewsWithIds.put(R.id.imageHandle, 4);
        sViewsWithIds.put(R.id.imageToBottomInfo, 5);
        sViewsWithIds.put(R.id.imageToNext, 6);
        sViewsWithIds.put(R.id.group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideSavvyRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is slot 0 for the root plus the seven ids mapped above. sIncludes is
        // null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuideSavvyRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which observes nothing. Views are passed in
        // the parent's parameter order, not in slot order, so changing the id map means changing
        // these indexes too.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it, then records this binding on the root
        // view so later lookups return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Begins with one pending bind so the first frame runs executeBindings.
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
        // Accepts any variable id and stores nothing, reporting true.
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
            // There are no expressions to apply, so executing only resets the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
