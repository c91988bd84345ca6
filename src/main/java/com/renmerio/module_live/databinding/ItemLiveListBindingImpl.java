/*
 * Binds one live-stream list row to a LiveListDataEntity. The constructor takes the 11 views that
 * mapBindings found in the row layout, clears their tags and calls invalidateAll, which sets the
 * full-refresh bit and asks for a rebind. setLiveListData stores the entity, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes a snapshot of mDirtyFlags under the lock and
 * clears it, reads the entity, compares its status with three LiveConstant strings, and writes
 * text, images and visibilities to the views. setLiveConstant sets no dirty bit and onFieldChange
 * reports no change, so only a new entity or invalidateAll causes a redraw.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.module_live.BR;

public class ItemLiveListBindingImpl extends ItemLiveListBinding  {

    /**
     * Both are passed to mapBindings as null, meaning this layout declares no included layouts and
     * no extra views that are looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.renmerio.lib_common.widget.LiveIngPlayingIconView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array indexed by each
        // view's binding tag; the private constructor then picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false. Slots 8, 9 and 1 become the superclass fields anchorAvatar, anchorName and
        // liveCover.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tag each view carried so that mapBindings could locate it; the view
        // itself stays in the field.
        this.anchorAvatar.setTag(null);
        this.anchorName.setTag(null);
        this.liveCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.renmerio.lib_common.widget.LiveIngPlayingIconView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last because the rebind it requests reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone falls inside the 0x5 mask, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use when they change
        // mDirtyFlags.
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
        // Returns false for any BR id other than these two, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails at the cast.
        if (BR.liveListData == variableId) {
            setLiveListData((com.lib.module_live.entity.LiveListDataEntity) variable);
        }
        else if (BR.liveConstant == variableId) {
            setLiveConstant((com.lib.module_live.util.LiveConstant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveListData(@Nullable com.lib.module_live.entity.LiveListDataEntity LiveListData) {
        this.mLiveListData = LiveListData;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; together with the 0x4 full-refresh bit it forms
            // the 0x5 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then requestRebind schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(BR.liveListData);
        super.requestRebind();
    }
    @Override
    public void setLiveConstant(@Nullable com.lib.module_live.util.LiveConstant LiveConstant) {
        // No dirty bit is set here, so a new constant causes no redraw; executeBindings reads the
        // static LiveConstant fields directly rather than this field.
        this.mLiveConstant = LiveConstant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share one lock, so a setter that runs during this pass sets a
        // fresh bit that causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveListDataStatus = null;
        boolean liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS = false;
        java.lang.String liveListDataAppointmentStatus = null;
        java.lang.String liveListDataCoverUrl = null;
        int liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE = 0;
        java.lang.String liveListDataViewCount = null;
        com.lib.module_live.entity.LiveListDataEntity liveListData = mLiveListData;
        int liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUSViewVISIBLEViewGONE = 0;
        int liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSViewVISIBLEViewGONE = 0;
        boolean liveListDataFgVisible = false;
        java.lang.String liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSLiveListDataSubscribeCountLiveListDataViewCount = null;
        java.lang.String liveConstantLIVESTATUSLIVINGSTATUS = null;
        java.lang.String liveListDataSubscribeCount = null;
        boolean liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUS = false;
        java.lang.String liveConstantLIVESTATUSNOLIVESTATUS = null;
        java.lang.String liveConstantLIVESTATUSLIVEDSTATUS = null;
        java.lang.String liveListDataStudioName = null;
        boolean liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse = false;
        boolean liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUS = false;
        java.lang.String liveListDataAnchorName = null;
        java.lang.String liveListDataAnchorAvatar = null;

        // Runs only when the entity changed (0x1) or a full refresh was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // read LiveConstant.LIVE_STATUS_LIVING_STATUS
                liveConstantLIVESTATUSLIVINGSTATUS = com.lib.module_live.util.LiveConstant.LIVE_STATUS_LIVING_STATUS;
                // read LiveConstant.LIVE_STATUS_LIVED_STATUS
                liveConstantLIVESTATUSLIVEDSTATUS = com.lib.module_live.util.LiveConstant.LIVE_STATUS_LIVED_STATUS;
                // read LiveConstant.LIVE_STATUS_NOLIVE_STATUS
                liveConstantLIVESTATUSNOLIVESTATUS = com.lib.module_live.util.LiveConstant.LIVE_STATUS_NOLIVE_STATUS;
                // A null entity leaves every value string null and fgVisible false, so the views
                // are bound with empty data.
                if (liveListData != null) {
                    // read liveListData.fgVisible
                    liveListDataFgVisible = liveListData.isFgVisible();
                    // read liveListData.anchorName
                    liveListDataAnchorName = liveListData.getAnchorName();
                    // read liveListData.appointmentStatus
                    liveListDataAppointmentStatus = liveListData.getAppointmentStatus();
                    // read liveListData.coverUrl
                    liveListDataCoverUrl = liveListData.getCoverUrl();
                    // read liveListData.studioName
                    liveListDataStudioName = liveListData.getStudioName();
                    // read liveListData.status
                    liveListDataStatus = liveListData.getStatus();
                    // read liveListData.anchorAvatar
                    liveListDataAnchorAvatar = liveListData.getAnchorAvatar();
                }


                // With a null status all three comparisons stay false. The three status containers
                // then end up GONE, and the count text falls to the viewCount branch.
                if (liveListDataStatus != null) {
                    // read liveListData.status.equals(LiveConstant.LIVE_STATUS_LIVED_STATUS)
                    liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUS = liveListDataStatus.equals(liveConstantLIVESTATUSLIVEDSTATUS);
                    // read liveListData.status.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)
                    liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUS = liveListDataStatus.equals(liveConstantLIVESTATUSNOLIVESTATUS);
                    // read liveListData.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)
                    liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS = liveListDataStatus.equals(liveConstantLIVESTATUSLIVINGSTATUS);
                }
            // These bits record which branch each status test took. Only 0x200 and 0x400 are
            // tested further down, to decide whether viewCount or subscribeCount is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUS) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // For example, a status equal to LIVE_STATUS_NOLIVE_STATUS sets 0x400, so
                // subscribeCount is read and viewCount is not.
                if(liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUS) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read liveListData.status.equals(LiveConstant.LIVE_STATUS_LIVED_STATUS) ? View.VISIBLE : View.GONE
                liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUSViewVISIBLEViewGONE = ((liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read liveListData.status.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS) ? View.VISIBLE : View.GONE
                liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSViewVISIBLEViewGONE = ((liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read liveListData.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? true : false
                liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse = ((liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) ? (true) : (false));

                // read liveListData.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? View.VISIBLE : View.GONE
                liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE = ((liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // viewCount is fetched only when the status is not the no-live status, that is when
            // bit 0x200 was set above.
            if((dirtyFlags & 0x200L) != 0) {
                    if(liveListData != null) {
                        // read liveListData.viewCount
                        liveListDataViewCount = liveListData.getViewCount();
                    }
            }
            // subscribeCount is fetched only for the no-live status (bit 0x400). On every other
            // status the value stays null.
            if((dirtyFlags & 0x400L) != 0) {
                    if(liveListData != null) {
                        // read liveListData.subscribeCount
                        liveListDataSubscribeCount = liveListData.getSubscribeCount();
                    }
            }
        // Picks the number shown in mboundView7. A no-live row shows subscribeCount, and every
        // other row, including one with a null status, shows viewCount.
        if ((dirtyFlags & 0x5L) != 0) {



                // read liveListData.status.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS) ? liveListData.subscribeCount : liveListData.viewCount
                liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSLiveListDataSubscribeCountLiveListDataViewCount = ((liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUS) ? (liveListDataSubscribeCount) : (liveListDataViewCount));
        }
        // Every view is written in one block under the same 0x5 condition, so one changed entity
        // field rewrites the whole row.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes through a shared adapter that loads it as a circle with a white
            // transform; the cover URL below uses a top-radius loader.
            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImageWithWhiteTransForm(this.anchorAvatar, liveListDataAnchorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, liveListDataAnchorName);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveLoadTopRadiusImage(this.liveCover, liveListDataCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, liveListDataStudioName);
            // The reserve-status adapter receives both the appointment status and the live status,
            // so it can depend on either of them.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.livingListIsReserveStatus(this.mboundView2, liveListDataAppointmentStatus, liveListDataStatus);
            // Each of mboundView3, 5 and 6 is VISIBLE only when the status equals its own constant
            // (living, lived, no-live). A status that matches none of them hides all three.
            this.mboundView3.setVisibility(liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSViewVISIBLEViewGONE);
            // The playing icon gets the living result as a boolean together with the entity's
            // fgVisible flag.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.onStartLiveFg(this.mboundView4, liveListDataStatusEqualsLiveConstantLIVESTATUSLIVINGSTATUSBooleanTrueBooleanFalse, liveListDataFgVisible);
            this.mboundView5.setVisibility(liveListDataStatusEqualsLiveConstantLIVESTATUSLIVEDSTATUSViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSViewVISIBLEViewGONE);
            // The status is passed along with the chosen count so that the adapter can build the
            // text according to the status.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveListPeopleTxtSplicing(this.mboundView7, liveListDataStatusEqualsLiveConstantLIVESTATUSNOLIVESTATUSLiveListDataSubscribeCountLiveListDataViewCount, liveListDataStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
