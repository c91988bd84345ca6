/*
 * Binds a LiveListDataEntity search result to the item_search_video views. setSearchVideo stores
 * the entity, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock, reads the entity's getters once, and
 * compares its status with the living, lived and no-live constants of LiveConstant. It turns each
 * match into the visibility of one status row before writing text and images through adapters. A
 * null entity makes all three tests false, so all three rows are hidden.
 */
package com.renmerio.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;
import com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter;

public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // searchVideoImageRoot is located by its id and placed in slot 8, which the constructor passes
    // to the base class as searchVideoImageRoot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.searchVideoImageRoot, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mboundView2 is shown only for a living status, mboundView4 only for a lived one and
   * mboundView5 only for a no-live one; mboundView7 shows the anchor name.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final com.renmerio.lib_common.widget.LiveIngPlayingIconView mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView4;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  @NonNull
  private final android.widget.TextView mboundView7;

  // dirty flag: 0x2L searchVideo changed, 0x4L full rebind
  private long mDirtyFlags = -1L;
  public ItemSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 to 8, with index 8 filled by the id lookup above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable fields are tracked (count 0); the base class gets the image from slot 1, its
    // root container from slot 8 and the title from slot 6.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.renmerio.lib_common.widget.LiveIngPlayingIconView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.searchVideoImage.setTag(null);
    this.searchVideoTitle.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the views are filled even before any entity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all pending bits, including the -1 start value, with the full-rebind bit 0x4,
      // which passes the 0x6 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts both layout variables by BR id; any other id returns false.
    if (BR.liveConstant == variableId) {
      setLiveConstant((com.lib.module_live.util.LiveConstant) variable);
    } else if (BR.searchVideo == variableId) {
      setSearchVideo((com.lib.module_live.entity.LiveListDataEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveConstant(@Nullable LiveConstant LiveConstant) {
    // Only stores the value: it sets no dirty bit and requests no rebind. executeBindings reads
    // the status constants from the LiveConstant class itself, not from this field.
    this.mLiveConstant = LiveConstant;
  }

  @Override
  public void setSearchVideo(@Nullable LiveListDataEntity SearchVideo) {
    this.mSearchVideo = SearchVideo;
    synchronized (this) {
      // ORs in 0x2 so a pending full rebind (0x4) survives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchVideo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered; changes inside the entity reach the
    // views only after setSearchVideo or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the bits under the lock, so a setter call during this pass schedules a new
    // pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String liveConstantLIVESTATUSNOLIVE = null;
    java.lang.String searchVideoStatus = null;
    int searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGViewVISIBLEViewGONE = 0;
    boolean searchVideoFgVisible = false;
    int searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVESearchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVEViewVISIBLEViewGONE = 0;
    java.lang.String searchVideoAnchorName = null;
    boolean searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVE = false;
    java.lang.String searchVideoStudioName = null;
    boolean searchVideoStatusEqualsLiveConstantLIVESTATUSLIVING = false;
    boolean searchVideoStatusEqualsLiveConstantLIVESTATUSLIVED = false;
    java.lang.String liveConstantLIVESTATUSLIVINGSTATUS = null;
    java.lang.String searchVideoCoverUrl = null;
    boolean searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGBooleanTrueBooleanFalse = false;
    int searchVideoStatusEqualsLiveConstantLIVESTATUSLIVEDViewVISIBLEViewGONE = 0;
    java.lang.String searchVideoKeyWords = null;
    com.lib.module_live.entity.LiveListDataEntity searchVideo = mSearchVideo;
    java.lang.String liveConstantLIVESTATUSLIVED = null;

    // 0x6 matches an entity change (0x2) or a full rebind (0x4); for example, after invalidateAll
    // the flags are 0x4, and 0x4 & 0x6 = 4.
    if ((dirtyFlags & 0x6L) != 0) {
      // read LiveConstant.LIVE_STATUS_NOLIVE_STATUS
      liveConstantLIVESTATUSNOLIVE = LiveConstant.LIVE_STATUS_NOLIVE_STATUS;
      // read LiveConstant.LIVE_STATUS_LIVING_STATUS
      liveConstantLIVESTATUSLIVINGSTATUS = LiveConstant.LIVE_STATUS_LIVING_STATUS;
      // read LiveConstant.LIVE_STATUS_LIVED_STATUS
      liveConstantLIVESTATUSLIVED = LiveConstant.LIVE_STATUS_LIVED_STATUS;


      // A null entity leaves every string null and fgVisible false.
      if (searchVideo != null) {
        // read SearchVideo.status
        searchVideoStatus = searchVideo.getStatus();
        // read SearchVideo.fgVisible
        searchVideoFgVisible = searchVideo.isFgVisible();
        // read SearchVideo.anchorName
        searchVideoAnchorName = searchVideo.getAnchorName();
        // read SearchVideo.studioName
        searchVideoStudioName = searchVideo.getStudioName();
        // read SearchVideo.coverUrl
        searchVideoCoverUrl = searchVideo.getCoverUrl();
        // read SearchVideo.keyWords
        searchVideoKeyWords = searchVideo.getKeyWords();
      }
      // The three status tests run only on a non-null status, and each compares against a
      // different constant; a status matching only the lived constant yields false, true, false
      // for living, lived and no-live.
      if (searchVideoStatus != null) {
        // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS)
        searchVideoStatusEqualsLiveConstantLIVESTATUSLIVING = searchVideoStatus.equals(liveConstantLIVESTATUSLIVINGSTATUS);
        // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_LIVED_STATUS)
        searchVideoStatusEqualsLiveConstantLIVESTATUSLIVED = searchVideoStatus.equals(liveConstantLIVESTATUSLIVED);
        // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS)
        searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVE = searchVideoStatus.equals(liveConstantLIVESTATUSNOLIVE);
      }
      // These three blocks record in the local flags which branch each test took: 0x10 and 0x100
      // or 0x8 and 0x80 for living, 0x40 or 0x20 for lived, and 0x400 or 0x200 for no-live. These
      // bits lie outside the 0x6 mask.
      if ((dirtyFlags & 0x6L) != 0) {
        if (searchVideoStatusEqualsLiveConstantLIVESTATUSLIVING) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (searchVideoStatusEqualsLiveConstantLIVESTATUSLIVED) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVE) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }

      // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? View.VISIBLE : View.GONE
      searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGViewVISIBLEViewGONE = ((searchVideoStatusEqualsLiveConstantLIVESTATUSLIVING) ? (View.VISIBLE) : (View.GONE));
      // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS) ? true : false
      searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGBooleanTrueBooleanFalse = ((searchVideoStatusEqualsLiveConstantLIVESTATUSLIVING) ? (true) : (false));
      // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_LIVED_STATUS) ? View.VISIBLE : View.GONE
      searchVideoStatusEqualsLiveConstantLIVESTATUSLIVEDViewVISIBLEViewGONE = ((searchVideoStatusEqualsLiveConstantLIVESTATUSLIVED) ? (View.VISIBLE) : (View.GONE));
      // read SearchVideo.status.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS) ? View.VISIBLE : View.GONE
      searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVESearchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVEViewVISIBLEViewGONE = ((searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVE) ? (View.VISIBLE) : (View.GONE));
    }

    // Example: a status equal only to the lived constant leaves mboundView2 and mboundView5 GONE
    // and mboundView4 VISIBLE, and passes false as the living flag to onStartLiveFg.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView2.setVisibility(searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGViewVISIBLEViewGONE);
      // The playing icon gets both the living flag and the entity's fgVisible value; with a null
      // entity both are false.
      LiveCategoryBindAdapter.onStartLiveFg(this.mboundView3, searchVideoStatusEqualsLiveConstantLIVESTATUSLIVINGBooleanTrueBooleanFalse, searchVideoFgVisible);
      this.mboundView4.setVisibility(searchVideoStatusEqualsLiveConstantLIVESTATUSLIVEDViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(searchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVESearchVideoStatusEqualsLiveConstantLIVESTATUSNOLIVEViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, searchVideoAnchorName);
      // The cover is loaded from the entity's cover URL with the fixed extra argument 6.
      LiveCategoryBindAdapter.liveLoadBannerRadiusImage2Size(this.searchVideoImage, searchVideoCoverUrl, 6);
      // The title is built from both the studio name and the search keywords in one adapter call.
      LiveCategoryBindAdapter.setLiveSearchListTextContent(this.searchVideoTitle, searchVideoStudioName, searchVideoKeyWords);
    }
  }
}
