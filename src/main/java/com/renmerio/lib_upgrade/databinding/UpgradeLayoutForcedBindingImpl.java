/*
 * Concrete binding for upgrade_layout_forced, a layout with no variables or expressions.
 * mapBindings fills an array of 11 slots: slot 0 holds the root RelativeLayout and slots 1 to 10
 * hold the views listed in sViewsWithIds. The private constructor casts each slot and passes it to
 * the superclass in that class's parameter order. The dirty flag only tracks whether a rebind is
 * pending, since executeBindings has nothing to apply.
 */
package com.renmerio.lib_upgrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_upgrade.R;

public class UpgradeLayoutForcedBindingImpl extends UpgradeLayoutForcedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the bindings indexes in the private constructor; for example,
        // progress_circular maps to 9, and bindings[9] is cast to LineProView and passed as the
        // first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_progressBar, 1);
        sViewsWithIds.put(R.id.upgrade_iv_close, 2);
        sViewsWithIds.put(R.id.upgrade_tv_title, 3);
        sViewsWithIds.put(R.id.upgrade_iv_ll_app_info, 4);
        sViewsWithIds.put(R.id.upgrade_iv_app_logo, 5);
        sViewsWithIds.put(R.id.upgrade_tv_app_info, 6);
        sViewsWithIds.put(R.id.upgrade_tv_app, 7);
        sViewsWithIds.put(R.id.upgrade_tv_notices, 8);
        sViewsWithIds.put(R.id.progress_circular, 9);
        sViewsWithIds.put(R.id.upgrade_tv_sure, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpgradeLayoutForcedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UpgradeLayoutForcedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.liys.view.LineProView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's tag from the layout file, and setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use because the layout declares no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing anything, as there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
