/*
 * Concrete binding for the group members layout, which has no variables and no listeners; it
 * locates the views and keeps the included header binding in step. mapBindings fills six slots
 * using sIncludes and sViewsWithIds, the constructor casts them, and invalidateAll schedules a
 * first pass. Each pass clears the local dirty bits and runs the header's bindings. The lifecycle
 * owner goes to both bindings, and the header's pending work counts in hasPendingBindings.
 */
package com.renmerio.immodeule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;

public class ImActivityGroupMembersBindingImpl extends ImActivityGroupMembersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the header layout is included into root slot 0, and its binding lands in
        // index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Maps ids to slots 2 to 5, matching the constructor's casts; for example searchET goes to
        // 2, and bindings[2] becomes the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchET, 2);
        sViewsWithIds.put(R.id.memberTV, 3);
        sViewsWithIds.put(R.id.memberRV, 4);
        sViewsWithIds.put(R.id.noResultIV, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImActivityGroupMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImActivityGroupMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the header binding, observed through onFieldChange.
        super(bindingComponent, root, 1
            , (com.renmerio.immodeule.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to locate the root, then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-pass bit, but no local work depends on it. The header is invalidated here
     * because it keeps its own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored, and every id, known or not, reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; other ids report no change.
                return onChangeHeaderView((com.renmerio.immodeule.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; other field ids return false and cause no rebind.
     */
    private boolean onChangeHeaderView(com.renmerio.immodeule.databinding.HeaderBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock, then applies the header's pending bindings; this layout has
     * nothing else to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
