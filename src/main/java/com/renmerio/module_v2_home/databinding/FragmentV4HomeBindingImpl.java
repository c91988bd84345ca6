/*
 * Concrete binding for fragment_v4_home that finds its eight views in one pass over the inflated
 * tree and tracks pending work in a bit mask. The public constructor runs mapBindings, hands the
 * resulting array to the base constructor by position, clears view tags and marks everything
 * dirty. Changes in the included headFloat binding arrive through onFieldChange and set their own
 * bit. executeBindings clears the mask and then rebinds headFloat, because this layout applies no
 * expressions of its own.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

public class FragmentV4HomeBindingImpl extends FragmentV4HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots and must equal the count given to mapBindings;
        // slot 1 (the appbar) contains one include of item_home_head_tab_float whose binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_head_tab_float"},
            new int[] {2},
            new int[] {R.layout.item_home_head_tab_float});
        // Slots 3 to 7 are found by view id; slots 0 to 2 are located through binding tags and the
        // include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.vp_home, 4);
        sViewsWithIds.put(R.id.tv_head_gone, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.recycler_home_head, 7);
    }

    public FragmentV4HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the Object[] once, and the private constructor below reads it by
        // index, so the two tables above and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentV4HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, is used for headFloat. Each
        // cast reads a slot from the tables above, for example bindings[0] is the root refresh
        // layout and bindings[7] the head RecyclerView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.renmerio.module_v2_home.databinding.ItemHomeHeadTabFloatBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the binding tags that were used to locate these two views.
        this.appbar.setTag(null);
        this.smartHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all invalidation bit, so after this call hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one invalidateAll refreshes both levels.
        headFloat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this mask is zero.
        if (headFloat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding also ties its rebinding to the same
        // lifecycle.
        headFloat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only local field, registered by setContainedBinding for
                // headFloat; any other index falls through to false.
                return onChangeHeadFloat((com.renmerio.module_v2_home.databinding.ItemHomeHeadTabFloatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadFloat(com.renmerio.module_v2_home.databinding.ItemHomeHeadTabFloatBinding HeadFloat, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1; returning true asks
        // the base class to schedule a rebind, while other field ids are ignored.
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
            // The mask is cleared before the child runs, so a change raised during that call sets
            // a fresh bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headFloat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headFloat
        flag 1 (0x2L): null
    flag mapping end*/
}
