/*
 * Binds the content-publish layout. The static tables tell mapBindings which views and which
 * included layout to collect into a 13-slot array, and the constructor hands those slots to the
 * parent's typed fields. The layout binds no variables, so a binding pass only clears the dirty
 * flag and forwards rebind, lifecycle and pending-binding checks to the included head-group
 * binding.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public class ActivityContentPublishBindingImpl extends ActivityContentPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings. Slot 1, the LinearLayout, hosts
        // the include item_publish_head_group, and that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_publish_head_group"},
            new int[] {2},
            new int[] {com.renmerio.savvy.R.layout.item_publish_head_group});
        // Maps view ids to slots 3 to 12. Slot 0 is the root and slots 1 to 2 come from the
        // include table, so these indexes must not overlap them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDialogMiss, 3);
        sViewsWithIds.put(R.id.linearDialog, 4);
        sViewsWithIds.put(R.id.linearHead, 5);
        sViewsWithIds.put(R.id.shadowImage, 6);
        sViewsWithIds.put(R.id.image_head, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_label, 9);
        sViewsWithIds.put(R.id.smart, 10);
        sViewsWithIds.put(R.id.maxRecycler, 11);
        sViewsWithIds.put(R.id.tv_dismiss, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.renmerio.savvy.databinding.ItemPublishHeadGroupBinding mboundView11;

    public ActivityContentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the sViewsWithIds table; for example, imageHead comes from
        // slot 7 because image_head was put at 7. The 0 means there are no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renmerio.savvy.databinding.ItemPublishHeadGroupBinding) bindings[2];
        // Registers the include as a child binding, so that executeBindingsOn and lifecycle
        // changes reach it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag. The include is invalidated as well, so its own bindings re-run
        // on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either this binding or the included one still has a
        // dirty flag.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variables are bound here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag here. The include's bindings are then run through
        // executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
