/*
 * Binds the reserve-list row. It maps the ten tagged views of item_reserve_list and tracks pending
 * work in mDirtyFlags. Setters and invalidateAll only set flag bits and request a rebind; the view
 * writes happen later in executeBindings, which clears the flags before it starts. Bit 0x1 means
 * the entity changed and bit 0x2 means a full refresh, and either one triggers the same complete
 * rebinding of every view. Every access to mDirtyFlags is synchronized on this.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.util.LiveConstant;

public class ItemReserveListBindingImpl extends ItemReserveListBinding {

  /**
   * Both tables are null: there are no included layouts and no views reached by ID alone, so every
   * bound view is found through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.renmerio.lib_common.widget.LiveIngPlayingIconView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * bind runs.
   */
  private long mDirtyFlags = -1L;
  public ItemReserveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of ten slots, indexed by the tags in the
    // layout; slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemReserveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: 7 is the avatar, 8 the anchor name, 1 the cover, 9 the
    // status button and 5 the studio name. The remaining slots become the private mboundView
    // fields below. The local field count is 0 because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing each view's tag removes the binding-index markers that mapBindings used, once the
    // views have been picked up.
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
    // setRootTag links the root view to this binding, and invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so 0x2 replaces any pending bits; 0x2 alone still passes the
        // 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true whenever any flag bit is set, meaning a rebind was requested and has not
        // yet executed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the reserveListEntity id is accepted. Any other id returns false so the caller knows it
    // was not handled, and a value that is not a LiveReserveListEntity throws ClassCastException
    // at the cast.
    if (BR.reserveListEntity == variableId) {
      setReserveListEntity((com.lib.module_live.entity.LiveReserveListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReserveListEntity(@Nullable com.lib.module_live.entity.LiveReserveListEntity ReserveListEntity) {
    this.mReserveListEntity = ReserveListEntity;
    synchronized(this) {
      // Bit 0x1 is set before notifying and requesting the rebind, so the later executeBindings
      // sees the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reserveListEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind; only the
    // setter and invalidateAll do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a change made while views are
    // being written sets fresh bits. That change then gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String reserveListEntityPlanStartDate = null;
    java.lang.String reserveListEntityCategoryName = null;
    com.lib.module_live.entity.LiveReserveListEntity ReserveListEntity = mReserveListEntity;
    java.lang.String reserveListEntityPlanEndDate = null;
    java.lang.String reserveListEntityPlaybackStatus = null;
    java.lang.String reserveListEntityStatus = null;
    boolean reserveListEntityStatusEqualsLibModuleLiveUtilLiveConstantLIVESTATUSLIVINGSTATUS = false;
    java.lang.String reserveListEntityPhoto = null;
    java.lang.String reserveListEntityAnchorName = null;
    java.lang.String reserveListEntityStudioName = null;
    // This constant is compared below against the entity's status to decide the live indicator.
    java.lang.String liveConstantLIVESTATUSLIVINGSTATUS = LiveConstant.LIVE_STATUS_LIVING_STATUS;
    java.lang.String reserveListEntityCoverUrl = null;
    int reserveListEntityAnimationViewVISibility = 0;

    // Either bit 0x1 or 0x2 leads to a full read of the entity, since there are no per-property
    // dirty bits.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves every string null. Each adapter then receives nulls, and
                // the status check below stays false.
                if (ReserveListEntity != null) {
                    // read reserveListEntity.studioName
                    reserveListEntityStudioName = ReserveListEntity.getStudioName();
                    // read reserveListEntity.planStartDate
                    reserveListEntityPlanStartDate = ReserveListEntity.getPlanStartDate();
                    // read reserveListEntity.playbackStatus
                    reserveListEntityPlaybackStatus = ReserveListEntity.getPlaybackStatus();
                    // read reserveListEntity.status
                    reserveListEntityStatus = ReserveListEntity.getStatus();
                    // read reserveListEntity.anchorName
                    reserveListEntityAnchorName = ReserveListEntity.getAnchorName();
                    // read reserveListEntity.coverUrl
                    reserveListEntityCoverUrl = ReserveListEntity.getCoverUrl();
                    // read reserveListEntity.planEndDate
                    reserveListEntityPlanEndDate = ReserveListEntity.getPlanEndDate();
                    // read reserveListEntity.categoryName
                    reserveListEntityCategoryName = ReserveListEntity.getCategoryName();
                    // read reserveListEntity.photo
                    reserveListEntityPhoto = ReserveListEntity.getPhoto();
                }
                // read reserveListEntity.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)
                if (reserveListEntityStatus != null) {
                    // equals is called on the status, so a null status keeps the result false. For
                    // example, a status equal to LIVE_STATUS_LIVING_STATUS gives true, while any
                    // other value gives false.
                    reserveListEntityStatusEqualsLibModuleLiveUtilLiveConstantLIVESTATUSLIVINGSTATUS = reserveListEntityStatus.equals(liveConstantLIVESTATUSLIVINGSTATUS);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reserveListEntityStatusEqualsLibModuleLiveUtilLiveConstantLIVESTATUSLIVINGSTATUS) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read reserveListEntity.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? View.VISIBLE : View.GONE
                reserveListEntityAnimationViewVISibility = (reserveListEntityStatusEqualsLibModuleLiveUtilLiveConstantLIVESTATUSLIVINGSTATUS) ? View.VISIBLE : View.GONE;
        }

        // Trace: with a living status, mboundView3 becomes VISIBLE and onStartLive receives true.
        // Otherwise mboundView3 becomes GONE and onStartLive receives false. The other views take
        // the entity's strings unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.anchorAvatar, reserveListEntityPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, reserveListEntityAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reserveListEntityCategoryName);
            this.mboundView3.setVisibility(reserveListEntityAnimationViewVISibility);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.onStartLive(this.mboundView4, reserveListEntityStatusEqualsLibModuleLiveUtilLiveConstantLIVESTATUSLIVINGSTATUS);
            // Both the planned start and end dates go to one adapter, which builds the period text
            // from the pair.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveStartTimePeriod(this.mboundView6, reserveListEntityPlanStartDate, reserveListEntityPlanEndDate);
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveReserveCoverRadiusImage6(this.reserveCoverUrl, reserveListEntityCoverUrl);
            // The status and the playback status are passed together; the adapter alone decides
            // the resulting button text and state.
            com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setReserveStatus(this.reserveStatusBtn, reserveListEntityStatus, reserveListEntityPlaybackStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveStudioName, reserveListEntityStudioName);
        }
  }
}
