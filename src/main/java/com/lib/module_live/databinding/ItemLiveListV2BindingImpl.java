/*
 * Binds one row of the live list. mapBindings gathers the root, the three id-mapped views and the
 * tagged studio-name view into a five-slot array, and the constructor hands that array to the
 * superclass. Each setter stores its variable, sets the one dirty bit under the instance lock and
 * asks for a rebind. executeBindings then takes and clears the flags. If the bit was set and a
 * list entity is present, it writes the studio name, anchor name, avatar and cover into the views.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

import com.lib.module_live.BR;
import com.lib.module_live.R;

/**
 * Binding of item_live_list (normally generated): views found through their ids (the studio name through its tag), variables kept by their setters.
 */
public class ItemLiveListV2BindingImpl extends ItemLiveListV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 of the bindings array belong to these ids. Slot 0 is the root and slot 4 is the
    // tagged text view, which is why mapBindings is sized 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anchor_avatar, 1);
    sViewsWithIds.put(R.id.anchor_name, 2);
    sViewsWithIds.put(R.id.live_cover, 3);
  }

  /**
   * All bits are set at construction, so a pass is pending from the start; executeBindings tests
   * only bit 0x1.
   */
  private long mDirtyFlags = -1L;

  /** The studio's name (tag binding_4). */
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemLiveListV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLiveListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    if (BR.liveListData == variableId) {
      setLiveListData((LiveListDataEntity) variable);
    } else if (BR.liveConstant == variableId) {
      setLiveConstant((LiveConstant) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveListData(@Nullable LiveListDataEntity liveListData) {
    this.mLiveListData = liveListData;
    synchronized (this) {
      // Both setters share this bit, so changing either one rebinds all four views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.liveListData);
    super.requestRebind();
  }

  public void setLiveConstant(@Nullable LiveConstant liveConstant) {
    this.mLiveConstant = liveConstant;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.liveConstant);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during this pass sets the bit again and
      // schedules another pass, rather than its change being lost.
      mDirtyFlags = 0;
    }
    LiveListDataEntity liveListData = mLiveListData;
    // A null entity writes nothing, so a reused row keeps the text and images bound from its
    // previous item.
    if ((dirtyFlags & 0x1L) != 0 && liveListData != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveListData.getStudioName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, liveListData.getAnchorName());
      com.renmerio.lib_common.adapter.CommonBindingAdapters.loadCircleImage(this.anchorAvatar, liveListData.getAnchorAvatar());
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.liveReserveCoverRadiusImage6(this.liveCover, liveListData.getCoverUrl());
    }
  }
}
