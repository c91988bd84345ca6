/*
 * Provides the concrete binding for activity_video_details. View ids map to slots 1 to 11, and
 * mapBindings fills a 12-slot array from the inflated tree. The private constructor routes each
 * slot into its superclass field and keeps slot 0 as the root RelativeLayout. No variable or
 * expression is bound, so the cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears mDirtyFlags under a lock on this.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.weight.SavvyVideoDetailHeadView;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are 11 ids, plus the root in slot 0, so the size passed to mapBindings is 12;
        // adding a view with an id means extending both this table and that number.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order differs from slot order. The collect button (slot 4) comes before the
     * comment button (slot 3), and the head view (slot 8) comes before the scroll view (slot 7),
     * so a slot change must be mirrored here.
     */
    private ActivityVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (SavvyVideoDetailHeadView) bindings[8]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[11]
            , (CpsSmartRefreshLayout) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag on the root, then tagging root with this binding, lets bind on
        // the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // No variable id is handled here; nothing is stored, and the result is true for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, since no expression reads any view or value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
