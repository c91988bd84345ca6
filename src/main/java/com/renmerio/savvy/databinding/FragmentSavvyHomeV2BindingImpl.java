/*
 * Concrete binding that maps the fragment_savvy_home_v2 tree into ten slots: the root LinearLayout
 * in slot 0 and nine views found by id in slots 1 to 9. It observes no fields and keeps a single
 * dirty bit, 0x1. invalidateAll sets that bit and schedules a pass, and executeBindings only
 * clears it. hasPendingBindings is therefore true from construction until the first pass runs.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class FragmentSavvyHomeV2BindingImpl extends FragmentSavvyHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order: for example, tvRecommendTitle is slot 3 and
        // vBottomRecommend is slot 4.
        sViewsWithIds.put(R.id.imageAdd, 1);
        sViewsWithIds.put(R.id.imageSearch, 2);
        sViewsWithIds.put(R.id.tvRecommendTitle, 3);
        sViewsWithIds.put(R.id.vBottomRecommend, 4);
        sViewsWithIds.put(R.id.tvFollowTitle, 5);
        sViewsWithIds.put(R.id.vBottomFollow, 6);
        sViewsWithIds.put(R.id.tvVideoTitle, 7);
        sViewsWithIds.put(R.id.vBottomVideo, 8);
        sViewsWithIds.put(R.id.vp_savvy_home_v2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSavvyHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root in slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSavvyHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's parameter order, not slot order. For example,
        // tvFollowTitle is bindings[5] and comes before tvRecommendTitle, which is bindings[3];
        // swapping any cast would assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // The root has no public field, so it is kept privately and its mapping tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so a binding pass is pending.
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

        // Returns true for any id and stores nothing.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
