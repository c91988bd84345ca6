/*
 * Finds the category item's image and text views and keeps one category-entity variable. Each
 * assignment stores the entity, sets the single dirty bit, notifies observers and schedules a
 * rebind, and executeBindings only resets the flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.entity.LiveCategoryEntity;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

/**
 * Binding of item_live_category (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemLiveCategoryBindingImpl extends ItemLiveCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the image takes slot 1 and the text slot 2, the order of the casts
    // below.
    sViewsWithIds.put(R.id.category_image, 1);
    sViewsWithIds.put(R.id.live_category_txt, 2);
  }

  /**
   * Every bit is set until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemLiveCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root, the image and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLiveCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding for later lookup from the view.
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
    // Other ids return false, and a value that is not a LiveCategoryEntity fails the cast.
    if (BR.liveCategory == variableId) {
      setLiveCategory((LiveCategoryEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLiveCategory(@Nullable LiveCategoryEntity liveCategory) {
    this.mLiveCategory = liveCategory;
    synchronized (this) {
      // The lone 0x1 bit stands for the whole binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.liveCategory);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings false until the next change.
      mDirtyFlags = 0;
    }
  }
}
