/*
 * Concrete binding for activity_video_details. It walks the inflated tree once, collecting views
 * into an array indexed by the slot numbers in sViewsWithIds, and passes them to
 * ActivityVideoDetailsBinding's constructor. Slot 0, the root RelativeLayout, is kept in a private
 * field. The layout binds no expressions and tracks no observable fields, so the dirty-flag
 * handling only records that a pass was requested and clears the flags again. Construction runs in
 * a fixed order: views are mapped, the root is tagged with this binding, then invalidateAll
 * schedules the first pass.
 */
package com.renmerio.savvy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.savvy.R;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 11; the root takes slot 0 through its binding tag
        // rather than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ac_video_del_ly, 1);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly, 2);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_conment_btn, 3);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_collect_btn, 4);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_praise_btn, 5);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_input_comment_btn, 6);
        sViewsWithIds.put(R.id.ac_video_detail_video_content_view, 7);
        sViewsWithIds.put(R.id.ac_video_detail_video_content_head_ly, 8);
        sViewsWithIds.put(R.id.ac_video_detail_video_refresh_ly, 9);
        sViewsWithIds.put(R.id.ac_video_detail_video_list_view, 10);
        sViewsWithIds.put(R.id.ac_video_detail_video_play_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.renmerio.savvy.ui.widget.SavvyVideoDetailHeadView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root now that mapping is done; setRootTag then stores this
        // binding on root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since the layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, which resets the flags to
            // 0.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
