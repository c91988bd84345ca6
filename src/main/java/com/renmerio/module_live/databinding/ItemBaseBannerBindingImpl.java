/*
 * Finds the banner item's image view and keeps one banner-entry variable. Assigning the entry
 * stores it, sets the only dirty bit, notifies property observers and queues a rebind, whose
 * executeBindings just clears the flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveCommonAdEntity;

/**
 * Binding of item_base_banner (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemBaseBannerBindingImpl extends ItemBaseBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the image takes slot 1.
    sViewsWithIds.put(R.id.banner_image, 1);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemBaseBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots hold the root and the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemBaseBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Makes the first frame run executeBindings.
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
    // Only the bannerEntity id is taken; other ids return false, and a value that is not a
    // SortMaterialListBean fails the cast.
    if (BR.bannerEntity == variableId) {
      setBannerEntity((LiveCommonAdEntity.SortMaterialListBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBannerEntity(@Nullable LiveCommonAdEntity.SortMaterialListBean bannerEntity) {
    this.mBannerEntity = bannerEntity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told before the rebind is queued.
    notifyPropertyChanged(BR.bannerEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, as the 0 passed to the base constructor shows.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
