/*
 * Binds the city picker letter screen: a root LinearLayout with a RelativeLayout, an included
 * search-top binding, a RecyclerView, an overlay TextView and a SideIndexBar. The constructor maps
 * the inflated views into a six-slot array, passes them to the superclass and marks the binding
 * dirty. One dirty-flag word, guarded by synchronizing on this, records two things: a change in
 * the included binding (0x1) or a full rebind (0x2). executeBindings clears the flags and rebinds
 * the included layout. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * that included binding.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_cityopt.BR;
import com.renmerio.module_cityopt.R;

public class CpActivityCityPickerLetterBindingImpl extends CpActivityCityPickerLetterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the include sits inside the view at slot 0, and its binding goes to
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inclued_serach_top"},
            new int[] {2},
            new int[] {com.renmerio.module_cityopt.R.layout.inclued_serach_top});
        // Views found by id rather than by binding tag take slots 3 to 5, matching the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cp_city_recyclerview, 3);
        sViewsWithIds.put(R.id.cp_overlay, 4);
        sViewsWithIds.put(R.id.cp_side_index_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CpActivityCityPickerLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CpActivityCityPickerLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, local id 0, which is the included
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.renmerio.module_cityopt.citypicker.utils.SideIndexBar) bindings[5]
            , (com.renmerio.module_cityopt.databinding.IncluedSerachTopBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending 0x1 bit is replaced by the
                // rebind-everything bit.
                mDirtyFlags = 0x2L;
        }
        topRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopRoot((com.renmerio.module_cityopt.databinding.IncluedSerachTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopRoot(com.renmerio.module_cityopt.databinding.IncluedSerachTopBinding TopRoot, int fieldId) {
        // Only a whole-object change of the included binding marks this binding dirty; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
