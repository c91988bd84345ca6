/*
 * Concrete header-bar binding that finds its views by id and carries no variables or observable
 * fields. The static table assigns slots 1 to 6 to the child ids, with slot 0 as the root, and the
 * constructor casts each slot to its field type before marking itself dirty; executeBindings only
 * clears the flag because there is nothing to bind.
 */
package com.renmerio.imuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;

public class CpGroupPhoneLayoutHeaderBarBindingImpl extends CpGroupPhoneLayoutHeaderBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table; the 7 passed below is slot
        // 0 plus the six ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.fl_left, 2);
        sViewsWithIds.put(R.id.fiv_left, 3);
        sViewsWithIds.put(R.id.tv_title_bar_name, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.fiv_right, 6);
    }

    public CpGroupPhoneLayoutHeaderBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CpGroupPhoneLayoutHeaderBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order: fivLeft takes
        // slot 3 and titleView takes slot 0.
        super(bindingComponent, root, 0
            , (FontIconView) bindings[3]
            , (FontIconView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ActionSafeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // titleView is the root view from slot 0.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable id is accepted and reported as set, though nothing is stored.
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
    /**
     * All bits set until invalidateAll in the constructor lowers it to 0x1; executeBindings resets
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
