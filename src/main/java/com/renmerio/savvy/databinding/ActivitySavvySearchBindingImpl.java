/*
 * Concrete binding for activity_savvy_search that finds its views and keeps a dirty flag, but has
 * no variables or expressions to apply. The public constructor walks the root with mapBindings
 * into a 14-slot array, using sViewsWithIds to put each view that has an id at a fixed index. The
 * private constructor then passes those slots to the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags: invalidating sets it and requests a
 * rebind, and executing clears it.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class ActivitySavvySearchBindingImpl extends ActivitySavvySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the slot the private constructor reads; for example
        // R.id.flow_history maps to 8, and bindings[8] becomes flowHistory. Slot 0 holds the root,
        // so the indices start at 1 and the array needs 13 + 1 = 14 slots.
        sViewsWithIds.put(R.id.tvDismiss, 1);
        sViewsWithIds.put(R.id.card_edit, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.mAcSearchCloseBtn, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.relatvie_search_history, 6);
        sViewsWithIds.put(R.id.image_clear, 7);
        sViewsWithIds.put(R.id.flow_history, 8);
        sViewsWithIds.put(R.id.image_refresh_ly, 9);
        sViewsWithIds.put(R.id.image_refresh, 10);
        sViewsWithIds.put(R.id.flow_you_like, 11);
        sViewsWithIds.put(R.id.vpTopic, 12);
        sViewsWithIds.put(R.id.frameVp, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySavvySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySavvySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's class does not match its cast, for example bindings[12] not being a
        // ViewPager2, this throws ClassCastException; a local field count of 0 means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.renmerio.lib_common.widget.CpsTagFlowLayout) bindings[8]
            , (com.renmerio.lib_common.widget.CpsTagFlowLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout once it has been found; setRootTag then stores this
        // binding on the root so later lookups on that view return it. invalidateAll comes last,
        // so the first pass is requested only after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, since 1 is the only bit this binding uses.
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
            // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
