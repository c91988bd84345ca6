/*
 * Concrete binding for fg_video_details_comment_list_layout, whose root is a NestedScrollView and
 * which has no variables or expressions. mapBindings fills a four-slot array from the root using
 * the static id-to-slot table, and the constructor casts slots 1 to 3 into the parent's fields.
 * The dirty flag is read and written under the instance lock. invalidateAll sets it, and
 * executeBindings clears it and does nothing else.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;

public class FgVideoDetailsCommentListLayoutBindingImpl extends FgVideoDetailsCommentListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three children take slots 1 to 3, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.fg_video_detail_comment_list_content_head_ly, 1);
        sViewsWithIds.put(R.id.fg_video_detail_comment_list_refresh_ly, 2);
        sViewsWithIds.put(R.id.fg_video_detail_comment_list_view, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FgVideoDetailsCommentListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FgVideoDetailsCommentListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.module_live.weight.SavvyVideoDetailHeadView) bindings[1]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Starts fully dirty; invalidateAll then leaves only bit 0x1 set.
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings report true until the scheduled rebind
                // calls executeBindings.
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
        // With zero observed fields there is nothing to react to, so this reports no change for
        // any input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire rebind, since no views depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
