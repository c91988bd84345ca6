/*
 * Binds one search-history row. The root and two id-mapped views fill a three-slot array, and
 * setSearchHistory stores the string and marks the single dirty bit. executeBindings copies that
 * string into the name TextView when the bit is set; the time image gets no binding.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.BR;
import com.lib.module_live.R;

/**
 * Binding of item_live_search_record (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemLiveSearchRecordBindingImpl extends ItemLiveSearchRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_search_history_name, 1);
    sViewsWithIds.put(R.id.live_search_history_time_image, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemLiveSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the name at 1 and the time image at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLiveSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.searchHistory == variableId) {
      setSearchHistory((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchHistory(@Nullable String searchHistory) {
    this.mSearchHistory = searchHistory;
    synchronized (this) {
      // The dirty bit is set under the lock that executeBindings and hasPendingBindings also take.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchHistory);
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
      // Flags are read and zeroed together, so a concurrent setSearchHistory is never cleared
      // unseen.
      mDirtyFlags = 0;
    }
    // There is no null check here, so a null history reaches the adapter instead of leaving the
    // old text in place.
    if ((dirtyFlags & 0x1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveSearchHistoryName, mSearchHistory);
    }
  }
}
