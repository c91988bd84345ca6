/*
 * Binds a FilterBean to one TextView that is the layout's root. setFilterBean stores the bean,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 to force a full pass.
 * executeBindings takes the flags, reads the bean's name and hands it to
 * CommonBindingAdapters.setTextViewSelectBold and then to TextViewBindingAdapter.setText. The
 * flags live in mDirtyFlags and are only read or written while synchronized on this, so setters on
 * other threads and the binding pass never lose a bit.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;

public class ItemClassifySortTradeBindingImpl extends ItemClassifySortTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views bound only by id,
        // so mapBindings fills the array from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemClassifySortTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for a single view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClassifySortTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, so the first binding pass has its targets even
        // if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because executeBindings tests the 0x3 mask, so 0x2
                // alone triggers a refresh of the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the flags to zero when it
            // takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.filterBean returns false so the caller knows the variable does not
        // belong to this layout; a non-FilterBean value for this id fails at the cast with
        // ClassCastException.
        if (BR.filterBean == variableId) {
            setFilterBean((com.dalmevia.flutter.reform.bean.FilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterBean(@Nullable com.dalmevia.flutter.reform.bean.FilterBean FilterBean) {
        this.mFilterBean = FilterBean;
        synchronized(this) {
            // ORs the bit so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step: a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmevia.flutter.reform.bean.FilterBean filterBean = mFilterBean;
        java.lang.String filterBeanName = null;

        // With a null bean the name stays null, and null is what both adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filterBean != null) {
                    // read filterBean.name
                    filterBeanName = filterBean.getName();
                }
        }
        // Both adapters get the same name, with the bold adapter running before the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.setTextViewSelectBold(this.mboundView0, filterBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, filterBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterBean
        flag 1 (0x2L): null
    flag mapping end*/
}
