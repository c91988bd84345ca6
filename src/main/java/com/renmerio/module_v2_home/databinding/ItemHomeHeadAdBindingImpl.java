/*
 * Binds the item_home_head_ad layout by loading the image named by the ad entity's materialUrl
 * into the root ImageView. setPath stores the entity, sets bit 0 of mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock, reads the URL only if a bit was set, and then passes it to
 * CommonBindingAdapters.setImageUrlAndSize with two fixed numbers. A null entity is not an error:
 * it simply results in a null URL.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_v2_home.BR;

public class ItemHomeHeadAdBindingImpl extends ItemHomeHeadAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // bit 0 (0x1L): path changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    private final ImageView boundView;

    public ItemHomeHeadAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects only the root, because this layout has no included layouts or
        // id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view, which in this layout is the ImageView.
        this.boundView = (android.widget.ImageView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the adapter runs once with a null URL even if setPath is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment overwrites a pending path bit, which does no harm because both bits lead
            // to the same update.
            mDirtyFlags = 2L;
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
        // Only the path id is accepted, and any other id returns false. A value that is not a
        // CmsAdEntity throws ClassCastException at the cast.
        if (BR.path == variableId) {
            setPath((com.renmerio.module_v2_home.ui.entity.CmsAdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable com.renmerio.module_v2_home.ui.entity.CmsAdEntity Path) {
        this.mPath = Path;
        synchronized(this) {
            // OR keeps any pending full-rebind bit alongside the path bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.path);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means a setPath that runs during this pass raises a new bit
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.renmerio.module_v2_home.ui.entity.CmsAdEntity path = mPath;
        // Stays null when no bit is set or when path is null.
        java.lang.String pathMaterialUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Guards the getter call, so setPath(null) produces a null URL instead of a
                // NullPointerException.
                if (path != null) {
                    // read path.materialUrl
                    pathMaterialUrl = path.getMaterialUrl();
                }
        }
        // Uses the same mask as the read above, so the image is updated exactly when the URL was
        // computed, including with null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same two numeric arguments are passed on every pass; only the URL depends on the
            // bound entity.
            com.renmerio.lib_common.adapter.CommonBindingAdapters.setImageUrlAndSize(this.boundView, pathMaterialUrl, 375, 312);
        }
    }
}
