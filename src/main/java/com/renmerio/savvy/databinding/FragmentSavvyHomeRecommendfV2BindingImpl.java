/*
 * Concrete binding that finds the layout's views, passes them to the base constructor, and records
 * pending work in the dirty-flag bitmask mDirtyFlags. Bit 0x1 is set when the included bar's
 * binding reports a change to all of its fields. Bit 0x2 is the state written by invalidateAll.
 * Neither bit selects any view update: executeBindings only clears the mask and runs the included
 * binding. hasPendingBindings reports true while either this mask or the child has work pending.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;

public class FragmentSavvyHomeRecommendfV2BindingImpl extends FragmentSavvyHomeRecommendfV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, slot 1 is the included bar, and slot 2 is the
        // pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include with layout inside_fixed_bar_savvy_home inside the root (slot 0) is stored
        // as a binding object in slot 1, not as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"inside_fixed_bar_savvy_home"},
            new int[] {1},
            new int[] {com.renmerio.savvy.R.layout.inside_fixed_bar_savvy_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.vp_savvy_home, 2);
    }

    public FragmentSavvyHomeRecommendfV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 3-element array whose indexes match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSavvyHomeRecommendfV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, which onFieldChange receives as local field id
        // 0. The array casts must match the indexes: bindings[0] is the root LinearLayout, so
        // linerBody is the root itself.
        super(bindingComponent, root, 1
            , (com.renmerio.savvy.databinding.InsideFixedBarSavvyHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, so no binding marker stays on
        // it.
        this.linerBody.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Called last, after every field is set, because it touches insideSavvy and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is replaced by 0x2; either way
                // the mask becomes non-zero.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one full invalidate refreshes both levels.
        insideSavvy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the child outside it, so a pending
            // child alone also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insideSavvy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        insideSavvy.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInsideSavvy((com.renmerio.savvy.databinding.InsideFixedBarSavvyHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsideSavvy(com.renmerio.savvy.databinding.InsideFixedBarSavvyHomeBinding InsideSavvy, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true tells the base class
        // to request a rebind.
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
            // Clears the mask under the lock before the work runs, so an invalidation that arrives
            // during the pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(insideSavvy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insideSavvy
        flag 1 (0x2L): null
    flag mapping end*/
}
