/*
 * Binds fragment_savvy_home_close_fold, whose root holds two included layouts and a ViewPager2
 * found by id. mapBindings fills a four-slot array from the include table and the id map, and the
 * private constructor hands the slots to the base class in its parameter order. The class owns no
 * variables, but it drives its children: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle the parent's single dirty bit and then forward to both included
 * bindings.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class FragmentSavvyHomeCloseFoldBindingImpl extends FragmentSavvyHomeCloseFoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (linerBody), 1 and 2 the included head and bar, 3 the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that both includes sit under the slot-0 view and gives each one its slot and
        // layout, so mapBindings builds the child bindings itself.
        sIncludes.setIncludes(0,
            new String[] {"head_savvy_home", "inside_fixed_bar_savvy_home"},
            new int[] {1, 2},
            new int[] {R.layout.head_savvy_home, R.layout.inside_fixed_bar_savvy_home});
        sViewsWithIds = new SparseIntArray();
        // Found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.vp_savvy_home, 3);
    }

    public FragmentSavvyHomeCloseFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used, 3, and matches the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSavvyHomeCloseFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 0, the root, is passed
        // third.
        super(bindingComponent, root, 0
            , (HeadSavvyHomeBinding) bindings[1]
            , (InsideFixedBarSavvyHomeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.linerBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so their views rebind together with the parent's.
        headSavvy.invalidateAll();
        insideSavvy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while either included binding has work, even when the parent's own bit is
        // clear.
        return headSavvy.hasPendingBindings() || insideSavvy.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as the parent.
        headSavvy.setLifecycleOwner(lifecycleOwner);
        insideSavvy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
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
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings after the parent has cleared its own bit, first the
        // head, then the bar.
        executeBindingsOn(headSavvy);
        executeBindingsOn(insideSavvy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
