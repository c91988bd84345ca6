/*
 * Binds the settingcms layout: a root LinearLayout with a title bar, a refresh layout and a
 * RecyclerView, and no binding variables. mapBindings fills a four-slot array from the root view.
 * The private constructor passes the typed views up in the parent's order and marks the binding
 * dirty. mDirtyFlags links the rebind methods: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it while leaving every view as it is.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

public class ActivitySettingcmsBindingImpl extends ActivitySettingcmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot; slot 0 is always the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.recyclerBody, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingcmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingcmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: title slot 1, recycler slot 3, refresh layout
        // slot 2.
        super(bindingComponent, root, 0
            , (DggTitleBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (CpsSmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used by mapBindings; setRootTag then links the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so the rebind that requestRebind schedules has work to
                // see.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so executeBindings just resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
