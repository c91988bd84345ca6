/*
 * Concrete binding for fragment_server_result_v2 without variables. The constructor maps five view
 * slots, passes four of them to the inherited fields, keeps the root LinearLayout in a private
 * field and requests a first rebind. After that, the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears, both under the lock on this.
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
import com.dalmevia.flutter.reform.widget.ProductActivitiesView;

public class FragmentServerResultV2BindingImpl extends FragmentServerResultV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 because slot 0 is the root; adding a view to this table means
        // raising the slot count passed to mapBindings.
        sViewsWithIds.put(R.id.screen_details, 1);
        sViewsWithIds.put(R.id.Activities, 2);
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.recycler_body, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentServerResultV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServerResultV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table above: Activities is slot 2, recyclerBody slot 4,
        // screenDetails slot 1 and smart slot 3.
        super(bindingComponent, root, 0
            , (ProductActivitiesView) bindings[2]
            , (RecyclerView) bindings[4]
            , (CpsStyleHeadScreenGroupView) bindings[1]
            , (CpsSmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock; executeBindings later only resets the flag.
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
