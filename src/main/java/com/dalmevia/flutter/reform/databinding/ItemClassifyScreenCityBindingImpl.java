/*
 * Concrete binding that copies a CityBean's name into tvCity. mDirtyFlags records what changed:
 * setCity sets 0x1, invalidateAll sets 0x2, and both then request a rebind. executeBindings takes
 * and clears the flags under the lock and updates the text when either bit is set. As a result,
 * the pass that runs after construction writes the text even before any city is given.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.BR;

public class ItemClassifyScreenCityBindingImpl extends ItemClassifyScreenCityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClassifyScreenCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClassifyScreenCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a field count of 0, bindings[0] is cast to TextView. The layout root itself is the
        // city text view, so a different root type would fail this cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the marker tag the layout left on the view once it has been mapped.
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards the all-ones start value and leaves only bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.city; any other id is ignored and reports false. A value that
        // is not a CityBean throws ClassCastException.
        if (BR.city == variableId) {
            setCity((com.renmerio.lib_common.bean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable com.renmerio.lib_common.bean.CityBean City) {
        this.mCity = City;
        // There is no equality check, so setting the same city again still marks 0x1 and schedules
        // another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change made during this
            // pass sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        com.renmerio.lib_common.bean.CityBean city = mCity;
        java.lang.String cityName = null;

        // Example: after setCity the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read. A null
        // city leaves cityName null, and setText receives that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): null
    flag mapping end*/
}
