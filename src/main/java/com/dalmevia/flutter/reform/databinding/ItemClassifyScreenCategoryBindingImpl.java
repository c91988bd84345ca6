/*
 * Concrete binding that shows a FilterBean's name in the TextView at the root of
 * item_classify_screen_category. State lives in mDirtyFlags: setFilterBean sets bit 0x1,
 * invalidateAll sets bit 0x2, and each request schedules a pass of executeBindings. That pass
 * takes and clears the flags under the lock, then rewrites the text when either bit is set.
 * Because the constructor calls invalidateAll, the first pass always writes the text even if no
 * bean was ever set.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;

public class ItemClassifyScreenCategoryBindingImpl extends ItemClassifyScreenCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemClassifyScreenCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view (count 1) from the tagged layout. With no includes
        // and no id map, only the root lands in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClassifyScreenCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag the layout used to mark this bound view once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so the all-ones start value is
                // replaced by exactly the invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filterBean id is handled. Any other id leaves state untouched and returns
        // false, and a value of the wrong type throws ClassCastException.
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
        // The flag is set even when the same bean is given again; there is no equality check, so
        // every call causes a rebind.
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmevia.flutter.reform.bean.FilterBean filterBean = mFilterBean;
        java.lang.String filterBeanName = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is
        // written. After setFilterBean they are 0x1, also nonzero. A null bean leaves
        // filterBeanName null, and that null is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filterBean != null) {
                    // read filterBean.name
                    filterBeanName = filterBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bold-selection adapter and setText both receive the same name.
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
