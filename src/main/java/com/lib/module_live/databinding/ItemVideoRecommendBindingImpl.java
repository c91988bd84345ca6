/*
 * Concrete binding for item_video_recommend that copies the user name, video cover and user head
 * of the current VideoRecommendShow onto the card. Construction walks the inflated hierarchy once
 * into an 11-slot array, hands the typed views to the parent and marks everything dirty so the
 * first frame binds. setShow stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock; if either bit is set, it
 * pushes all three values through the binding adapters. show is the only variable, and its fields
 * are not observed for changes.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.R;

public class ItemVideoRecommendBindingImpl extends ItemVideoRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each id maps to its slot in the
        // bindings array. Slots 1 to 3 hold tagged views that carry expressions, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_bottom, 4);
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_end, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.image_type, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_player_number, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVideoRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one. mapBindings fills the slots from view tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. guideEnd comes from
        // slot 6 and guideStart from slot 5, matching guide_end=6 and guide_start=5 above. A local
        // field count of zero means no observable objects are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves the tag slot
        // free.
        this.imageCover.setTag(null);
        this.imageHead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes every view even while
        // show is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class. The assignment replaces
                // any pending bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setShow or invalidateAll, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so callers can tell the value was not accepted.
        if (BR.show == variableId) {
            setShow((com.lib.module_live.entity.local.VideoRecommendShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is assigned before the dirty bit is set, so the rebind that follows reads it.
     * Example: after the first frame mDirtyFlags is 0. setShow makes it 0x1, and the next
     * executeBindings sees 0x1 & 0x3 != 0 and rebinds all three views.
     */
    public void setShow(@Nullable com.lib.module_live.entity.local.VideoRecommendShow Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    /**
     * Returns false because the binding registers no observable fields, so no change callback can
     * arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps a concurrent setShow from being
        // lost. Its bit lands in the cleared field and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showUserName = null;
        java.lang.String showVideoCover = null;
        com.lib.module_live.entity.local.VideoRecommendShow show = mShow;
        java.lang.String showUserHead = null;

        // The mask 0x3 covers both the show bit and the invalidate-all bit. When show is null the
        // three strings stay null and are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (show != null) {
                    // read show.userName
                    showUserName = show.getUserName();
                    // read show.videoCover
                    showVideoCover = show.getVideoCover();
                    // read show.userHead
                    showUserHead = show.getUserHead();
                }
        }
        // The same mask again, so any dirty state rewrites the cover, the head image and the name
        // text together, with no per-field skipping.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setVideoRecommendCover(this.imageCover, showVideoCover);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setVideoUserHead(this.imageHead, showUserHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): null
    flag mapping end*/
}
