/*
 * Concrete binding for the alert-setting layout. It maps the six views that have ids, plus the
 * root LinearLayout, into slots, hands them to the abstract parent, and keeps one dirty bit. The
 * layout has no variables, so invalidating and executing bindings only set and clear that bit
 * under the instance lock.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

public class ImActivityAlertsettingBindingImpl extends ImActivityAlertsettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table below, with slot 0 kept for the root. Six ids plus the
        // root make the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.dgg_title_bar, 2);
        sViewsWithIds.put(R.id.fl_alert_setting, 3);
        sViewsWithIds.put(R.id.sw_alert_setting, 4);
        sViewsWithIds.put(R.id.fl_alert_no_setting, 5);
        sViewsWithIds.put(R.id.sw_alert_no_setting, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImActivityAlertsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImActivityAlertsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers alone decide which FrameLayout and which Switch each field gets. Slot 5
        // becomes flAlertNoSetting, slot 3 becomes flAlertSetting, slot 6 becomes swAlertNoSetting
        // and slot 4 becomes swAlertSetting, matching the ids in the table.
        super(bindingComponent, root, 0
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time of invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so execution only resets the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
