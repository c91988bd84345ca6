/*
 * Binds the city-choose dialog layout to its views. The public constructor walks the inflated tree
 * once through mapBindings, and the private one passes the views it found to the superclass by
 * slot index. The layout has no variables or observed fields, so mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether a pass
 * is still due.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_cityopt.R;

public class DialogAcCityChooseLayoutBindingImpl extends DialogAcCityChooseLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array, with slot 0 kept for the
        // root; for example, R.id.mCityTabLy goes to slot 4 and becomes the RecyclerView passed
        // first to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTopView, 1);
        sViewsWithIds.put(R.id.mContentLy, 2);
        sViewsWithIds.put(R.id.mCloseBtn, 3);
        sViewsWithIds.put(R.id.mCityTabLy, 4);
        sViewsWithIds.put(R.id.mCityViewPage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAcCityChooseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAcCityChooseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renmerio.module_cityopt.citypicker.utils.CityViewPage) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.renmerio.lib_common.widget.MaxHeightView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout has no id in the map and is reached only through slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while finding views.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, and setting it is what makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; executeBindings later resets the flags to 0.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to push into views, the pass only clears the dirty state, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
