/*
 * Concrete binding for fragment_server_result with no variables or expressions. Construction maps
 * four view slots, assigns three of them to the inherited fields, keeps the root LinearLayout
 * privately and then marks the binding dirty. Later rebinds only reset the synchronized dirty
 * flag, so the class changes no view content after setup.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.CpsStyleHeadScreenGroupView;
import com.dalmevia.flutter.reform.R;

public class FragmentServerResultBindingImpl extends FragmentServerResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to a slot index; slot 0 is kept for the root, so the three ids take slots 1
        // to 3 and mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.screen_details, 1);
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.recycler_body, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentServerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: recyclerBody is slot 3, screenDetails slot 1 and
        // smart slot 2, matching the id table above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (CpsStyleHeadScreenGroupView) bindings[1]
            , (CpsSmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and stands for a full rebind; requestRebind is called after
                // the lock is released.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
