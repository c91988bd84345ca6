/*
 * Supplies the concrete binding for the activity_video_details_base layout. A static table gives
 * each view that has an id a slot number, and mapBindings walks the inflated tree into a 10-slot
 * array. The private constructor hands slots 1 to 9 to the superclass fields and keeps slot 0 as
 * the root RelativeLayout. No expression is evaluated, so the rebind cycle only sets and clears
 * mDirtyFlags, guarded by synchronizing on this.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.lib.module_live.R;
import com.tencent.liteav.demo.superplayer.ChipsPlayer;

public class ActivityVideoDetailsBaseBindingImpl extends ActivityVideoDetailsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is reserved for the root,
        // so ids start at 1 and the size passed below is 10; adding a view with an id means
        // extending both this table and that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_video_detail_frame_ly, 1);
        sViewsWithIds.put(R.id.ac_video_detail_base_play_view, 2);
        sViewsWithIds.put(R.id.ac_video_del_ly, 3);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly, 4);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_input_comment_btn, 5);
        sViewsWithIds.put(R.id.shadowConsult, 6);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_praise_btn, 7);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_collect_btn, 8);
        sViewsWithIds.put(R.id.ac_video_detail_bottom_ly_conment_btn, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoDetailsBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices do not follow parameter order: acVideoDelLy comes from slot 3 and
     * acVideoDetailFrameLy from slot 1, so this list and the table above must change together.
     */
    private ActivityVideoDetailsBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ChipsPlayer) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[1]
            , (ShadowLayout) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on root, so later
        // bind calls on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only resets the flags, so hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
