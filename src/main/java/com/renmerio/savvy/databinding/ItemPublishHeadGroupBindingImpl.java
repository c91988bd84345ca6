/*
 * Binds a layout whose root LinearLayout holds an included item_head_publish layout and a TextView
 * with id tvRecommendTitle. The public constructor has mapBindings walk the view tree using the
 * two static tables. The private constructor takes the resulting array, registers the included
 * binding as a child and marks this binding dirty. This layout declares no variables, so
 * invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * the included binding. mDirtyFlags is only read and written inside synchronized(this).
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class ItemPublishHeadGroupBindingImpl extends ItemPublishHeadGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three binding slots; slot 0, the root, includes item_head_publish, and that
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_publish"},
            new int[] {1},
            new int[] {R.layout.item_head_publish});
        sViewsWithIds = new SparseIntArray();
        // The TextView goes into slot 2, which the private constructor casts and hands to the
        // superclass.
        sViewsWithIds.put(R.id.tvRecommendTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.renmerio.savvy.databinding.ItemHeadPublishBinding mboundView1;

    public ItemPublishHeadGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the slots used: 0 root, 1 include, 2 TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPublishHeadGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (com.renmerio.savvy.databinding.ItemHeadPublishBinding) bindings[1];
        // Makes the included binding a child of this one, so the calls below that forward to
        // mboundView1 act on a registered child.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; this also replaces the all-ones initial
                // value, so mDirtyFlags is 1 right after construction.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included layout as well, so it rebinds together with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only after this binding's own flag is found clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, clearing the flag and running the child's pending
        // bindings is all this binding does.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
