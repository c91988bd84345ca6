/*
 * Binds the views of activity_enterprise_authentication into the fields of
 * ActivityEnterpriseAuthenticationBinding. mapBindings fills a seven-slot array, and the private
 * constructor casts each slot into the superclass's parameter order. The root LinearLayout is
 * stored as the public acPersonalBaseListBaseLy field. No variables are bound, so the dirty flag
 * only signals a pending rebind, which executeBindings clears.
 */
package com.renmerio.module_individual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_individual.R;

public class ActivityEnterpriseAuthenticationBindingImpl extends ActivityEnterpriseAuthenticationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the six child ids are listed; slot 0 is held for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dgg_title_bar, 1);
        sViewsWithIds.put(R.id.acPersonalEnterpriseTopTotalNumber, 2);
        sViewsWithIds.put(R.id.acPersonalBaseListRefreshLy, 3);
        sViewsWithIds.put(R.id.acPersonalBaseListView, 4);
        sViewsWithIds.put(R.id.acPersonalAddEnterpriseLy, 5);
        sViewsWithIds.put(R.id.acPersonalAddEnterpriseBtn, 6);
    }

    public ActivityEnterpriseAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes third as acPersonalBaseListBaseLy, so there is no separate
        // private root field; the title bar in slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
            );
        // The root's tag is cleared through its public field before setRootTag records this
        // binding on root.
        this.acPersonalBaseListBaseLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; a single bit is enough with nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is accepted and ignored, since the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false means no change notification ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
