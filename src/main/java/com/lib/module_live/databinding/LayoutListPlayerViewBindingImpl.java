/*
 * Concrete binding for layout_list_player_view with no bound expressions. It maps seven views into
 * slots, passes six of them to the parent and keeps the FrameLayout root for itself. The
 * dirty-flag cycle still runs, but executeBindings only clears the flags, so invalidating or
 * rebinding writes nothing to the views.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;

public class LayoutListPlayerViewBindingImpl extends LayoutListPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six child views are found by id. Slot 0 is the root, which is reached by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_icon, 1);
        sViewsWithIds.put(R.id.savvy_small_video_time_ly, 2);
        sViewsWithIds.put(R.id.savvy_small_video_player_time_tv, 3);
        sViewsWithIds.put(R.id.savvy_small_video_total_time_tv, 4);
        sViewsWithIds.put(R.id.iv_play_loading, 5);
        sViewsWithIds.put(R.id.savvy_small_video_seek_bar, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutListPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutListPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the LoadingView comes from slot 5
        // and the LinearLayout from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag used to locate the root, which leaves the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, the invalidate-all bit 0x1.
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
        // With nothing to bind, a pass just resets the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
