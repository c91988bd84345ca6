/*
 * Concrete binding for the search-result video row: it locates nine views and, on each binding
 * pass, copies the entity's cover, anchor name and studio title into the row and derives three
 * visibility states from its status string. setSearchVideo raises a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads the entity once, and
 * writes every view whenever the entity bit or the invalidate-all bit is set. Each status
 * container is shown only when the status equals its LiveConstant value; when the status is null,
 * all three are hidden.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.LiveIngPlayingIconView;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The cover container has no binding expression but is exposed as a field, so it is located by
    // its id and stored at slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchVideoImageRoot, 8);
  }

  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LiveIngPlayingIconView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView7;

  public ItemSearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The mapping has nine slots, 0 to 8: 0 is the root, 1 the cover image, 2, 4 and 5 the three
    // status containers, 3 the playing icon, 6 the title, 7 the anchor-name text and 8 the cover
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSearchVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is tracked, so onFieldChange never reports a change.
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
    // Binding tags are cleared on every tag-located view. The cover container was found by id, so
    // it is left as it is.
    this.searchVideoImage.setTag(null);
    this.searchVideoTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the rebind-everything bit. The 0x6 mask in executeBindings covers it together
        // with the entity bit 0x2.
        mDirtyFlags = 0x4L;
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
    // Each known variable id goes to its own setter; any other id returns false.
    if (BR.liveConstant == variableId) {
      setLiveConstant((com.lib.module_live.util.LiveConstant) variable);
    }
    else if (BR.searchVideo == variableId) {
      setSearchVideo((com.lib.module_live.entity.LiveListDataEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveConstant(@Nullable LiveConstant LiveConstant) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mLiveConstant = LiveConstant;
  }

  @Override
  public void setSearchVideo(@Nullable LiveListDataEntity SearchVideo) {
    this.mSearchVideo = SearchVideo;
    synchronized(this) {
      // 0x2 marks the entity as changed, and the OR keeps any bits already pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchVideo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under the lock, so bits raised during this pass are kept for
      // the next one.
      mDirtyFlags = 0;
    }
    com.lib.module_live.entity.LiveListDataEntity searchVideo = mSearchVideo;
    java.lang.String searchVideoStatus = null;
    boolean searchVideoFgVisible = false;
    java.lang.String searchVideoAnchorName = null;
    java.lang.String searchVideoStudioName = null;
    java.lang.String searchVideoCoverUrl = null;
    java.lang.String searchVideoKeyWords = null;
    boolean searchVideoStatusLiving = false;
    boolean searchVideoStatusLived = false;
    boolean searchVideoStatusNolive = false;
    int searchVideoStatusLivingVisibility = 0;
    int searchVideoStatusLivedVisibility = 0;
    int searchVideoStatusNoliveVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity the strings stay null and fgVisible stays false.
                if (searchVideo != null) {
                    // read searchVideo.status
                    searchVideoStatus = searchVideo.getStatus();
                    // read searchVideo.isFgVisible()
                    searchVideoFgVisible = searchVideo.isFgVisible();
                    // read searchVideo.anchorName
                    searchVideoAnchorName = searchVideo.getAnchorName();
                    // read searchVideo.studioName
                    searchVideoStudioName = searchVideo.getStudioName();
                    // read searchVideo.coverUrl
                    searchVideoCoverUrl = searchVideo.getCoverUrl();
                    // read searchVideo.keyWords
                    searchVideoKeyWords = searchVideo.getKeyWords();
                }


                // equals is called on the status itself, so a null status skips the comparisons.
                // All three flags then stay false and every status container is hidden.
                if (searchVideoStatus != null) {
                    // compare searchVideo.status with the living, lived and not-live states
                    searchVideoStatusLiving = searchVideoStatus.equals(LiveConstant.LIVE_STATUS_LIVING_STATUS);
                    searchVideoStatusLived = searchVideoStatus.equals(LiveConstant.LIVE_STATUS_LIVED_STATUS);
                    searchVideoStatusNolive = searchVideoStatus.equals(LiveConstant.LIVE_STATUS_NOLIVE_STATUS);
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(searchVideoStatusLiving) {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(searchVideoStatusLived) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(searchVideoStatusNolive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: when the three constants differ, a status equal to
                // LIVE_STATUS_LIVED_STATUS makes only the lived flag true. mboundView4 then
                // becomes VISIBLE, while mboundView2 and mboundView5 become GONE.
                searchVideoStatusLivingVisibility = ((searchVideoStatusLiving) ? (View.VISIBLE) : (View.GONE));
                searchVideoStatusLivedVisibility = ((searchVideoStatusLived) ? (View.VISIBLE) : (View.GONE));
                searchVideoStatusNoliveVisibility = ((searchVideoStatusNolive) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView2.setVisibility(searchVideoStatusLivingVisibility);
      // The playing icon is driven by the living flag together with the entity's fgVisible value,
      // not by a visibility constant.
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.onStartLiveFg(this.mboundView3, searchVideoStatusLiving, searchVideoFgVisible);
      this.mboundView4.setVisibility(searchVideoStatusLivedVisibility);
      this.mboundView5.setVisibility(searchVideoStatusNoliveVisibility);
      // The anchor name goes into the plain TextView at slot 7.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, searchVideoAnchorName);
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveLoadBannerRadiusImage2Size(this.searchVideoImage, searchVideoCoverUrl, 6);
      // The title shows the studio name, passed with the search keywords to the module's text
      // adapter.
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.setLiveSearchListTextContent(this.searchVideoTitle, searchVideoStudioName, searchVideoKeyWords);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
