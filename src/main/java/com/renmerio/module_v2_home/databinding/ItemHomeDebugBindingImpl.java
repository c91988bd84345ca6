/*
 * Binds the item_home_debug layout by copying the debug string into its root TextView. setDebug
 * stores the value, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 1 instead. executeBindings later takes and clears the flags under the object lock and writes the
 * text only if either bit was set. The flag word is the state shared between the setters and the
 * binding pass, which is why each access to it is synchronized.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_v2_home.BR;

public class ItemHomeDebugBindingImpl extends ItemHomeDebugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // bit 0 (0x1L): debug changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    private final TextView boundView;

    public ItemHomeDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 collects only the root view, since sIncludes and sViewsWithIds are both
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 of the bindings array is the root view, which in this layout is the TextView
        // itself.
        this.boundView = (android.widget.TextView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the text is written even if setDebug is never called; in
        // that case the TextView receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending debug bit with the full-rebind bit, and
            // executeBindings treats both bits the same.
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
        // Only the debug id is accepted. Any other id returns false and changes nothing, and a
        // non-String value throws ClassCastException at the cast.
        if (BR.debug == variableId) {
            setDebug((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebug(@Nullable String Debug) {
        this.mDebug = Debug;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a setDebug right after construction still
            // leads to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.debug);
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
            // The flags are cleared inside the lock, so a setter that runs during this pass sets a
            // fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String debug = mDebug;

        // The 0x3L mask tests both bits: flags 0x1 from setDebug or 0x2 from invalidateAll each
        // reach setText, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView, debug);
        }
    }
}
