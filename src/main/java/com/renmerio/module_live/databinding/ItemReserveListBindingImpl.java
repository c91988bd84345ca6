/*
 * Binds one LiveReserveListEntity to the views of a reserve-list item. setReserveListEntity stores
 * the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits, reads each entity getter once, and tests
 * whether the status equals LiveConstant.LIVE_STATUS_LIVING_STATUS. It then pushes the values to
 * the views through binding adapters. After construction the dirty bits are read and written only
 * inside blocks synchronized on this. A null entity leaves every text null and the living test
 * false, so the living row is hidden.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.BR;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.lib.module_live.util.LiveConstant;

/**
 * Keeps as private fields the five views the base class does not expose, and supplies the entity
 * setter the base class declares; the five exposed views are handed up through the super call.
 */
public class ItemReserveListBindingImpl extends ItemReserveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Among the private views, mboundView2 shows the category name, and mboundView3 is visible
     * only for a living status. mboundView4 receives the living flag, and mboundView6 receives the
     * planned start and end dates.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.renmerio.lib_common.widget.LiveIngPlayingIconView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemReserveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's hierarchy into ten slots, indices 0 to 9, which the private constructor
        // casts by index; no included layouts or id-only views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemReserveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.anchorAvatar.setTag(null);
        this.anchorName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.renmerio.lib_common.widget.LiveIngPlayingIconView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.reserveCoverUrl.setTag(null);
        this.reserveStatusBtn.setTag(null);
        this.reserveStudioName.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every view even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits, including the all-ones start
                // value, collapse to the full-rebind bit 0x2, which still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reserveListEntity == variableId) {
            setReserveListEntity((com.lib.module_live.entity.LiveReserveListEntity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReserveListEntity(@Nullable LiveReserveListEntity ReserveListEntity) {
        this.mReserveListEntity = ReserveListEntity;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full rebind (0x2) is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reserveListEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no tracked observable fields, changes made inside the entity after it
        // is set reach the views only when setReserveListEntity is called again or the binding is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a setter call arriving during
        // this pass sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reserveListEntityStudioName = null;
        java.lang.String reserveListEntityPlanStartDate = null;
        // Reads the entity field once so the whole pass works on the same object even if it is
        // replaced meanwhile.
        com.lib.module_live.entity.LiveReserveListEntity reserveListEntity = mReserveListEntity;
        int reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE = 0;
        java.lang.String reserveListEntityPlaybackStatus = null;
        java.lang.String reserveListEntityAnchorName = null;
        boolean reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS = false;
        java.lang.String reserveListEntityCoverUrl = null;
        boolean reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse = false;
        java.lang.String liveConstantLIVESTATUSLIVINGSTATUS = null;
        java.lang.String reserveListEntityPlanEndDate = null;
        java.lang.String reserveListEntityStatus = null;
        java.lang.String reserveListEntityCategoryName = null;
        java.lang.String reserveListEntityPhoto = null;

        // 0x3 covers both an entity change (0x1) and a full rebind (0x2); for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read LiveConstant.LIVE_STATUS_LIVING_STATUS
                liveConstantLIVESTATUSLIVINGSTATUS = LiveConstant.LIVE_STATUS_LIVING_STATUS;

                if (reserveListEntity != null) {
                    // read reserveListEntity.studioName
                    reserveListEntityStudioName = reserveListEntity.getStudioName();
                    // read reserveListEntity.planStartDate
                    reserveListEntityPlanStartDate = reserveListEntity.getPlanStartDate();
                    // read reserveListEntity.playbackStatus
                    reserveListEntityPlaybackStatus = reserveListEntity.getPlaybackStatus();
                    // read reserveListEntity.status
                    reserveListEntityStatus = reserveListEntity.getStatus();
                    // read reserveListEntity.anchorName
                    reserveListEntityAnchorName = reserveListEntity.getAnchorName();
                    // read reserveListEntity.coverUrl
                    reserveListEntityCoverUrl = reserveListEntity.getCoverUrl();
                    // read reserveListEntity.planEndDate
                    reserveListEntityPlanEndDate = reserveListEntity.getPlanEndDate();
                    // read reserveListEntity.categoryName
                    reserveListEntityCategoryName = reserveListEntity.getCategoryName();
                    // read reserveListEntity.photo
                    reserveListEntityPhoto = reserveListEntity.getPhoto();
                }

                // A null status, including the one left by a null entity, keeps the living test
                // false, so equals is only called on a non-null string.
                if (reserveListEntityStatus != null) {
                    // read reserveListEntity.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)
                    reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS = reserveListEntityStatus.equals(liveConstantLIVESTATUSLIVINGSTATUS);
                }
            // Records in the local flags which branch the status test took: 0x8 and 0x20 for
            // living, 0x4 and 0x10 otherwise. These bits lie outside the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: a living status gives View.VISIBLE and true; any other status, or a null
            // one, gives View.GONE and false.
            if((dirtyFlags & 0x3L) != 0) {
                    // read reserveListEntity.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? View.VISIBLE : View.GONE
                    reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE = ((reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) ? (View.VISIBLE) : (View.GONE));
                    // read reserveListEntity.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? true : false
                    reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse = ((reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) ? (true) : (false));
            }
        }

        // Every view is written in this one block from the values computed above, null values
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.anchorAvatar, reserveListEntityPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, reserveListEntityAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reserveListEntityCategoryName);
            this.mboundView3.setVisibility(reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.onStartLive(this.mboundView4, reserveListEntityStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse);
            // Passes the planned start and end dates together to one adapter call; both are null
            // when the entity is null.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveStartTimePeriod(this.mboundView6, reserveListEntityPlanStartDate, reserveListEntityPlanEndDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveReserveCoverRadiusImage6(this.reserveCoverUrl, reserveListEntityCoverUrl);
            // The status button gets both the raw status and the playback status, not the derived
            // living flag.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveStatus(this.reserveStatusBtn, reserveListEntityStatus, reserveListEntityPlaybackStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveStudioName, reserveListEntityStudioName);
        }
    }
    // dirty flag: 0x1L reserveListEntity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
