/*
 * Finds the anchor search screen's refresh layout and recycler view and keeps one view-model
 * variable for them. Setting that variable stores it, sets the single dirty bit, notifies property
 * observers and schedules a rebind, whose executeBindings only resets the flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.viewmodel.LiveSearchAnchorViewModel;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

/**
 * Binding of fragment_live_search_anchor (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentLiveSearchAnchorBindingImpl extends FragmentLiveSearchAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the refresh layout gets slot 1 and the recycler view slot 2, matching
    // the cast order below.
    sViewsWithIds.put(R.id.liveSearchAnchorSmart, 1);
    sViewsWithIds.put(R.id.search_anchor_recycle, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then leaves just 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveSearchAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root and two id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLiveSearchAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
    // Any other id returns false, and a value that is not a LiveSearchAnchorViewModel fails the
    // cast.
    if (BR.searchAnchorViewModel == variableId) {
      setSearchAnchorViewModel((LiveSearchAnchorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchAnchorViewModel(@Nullable LiveSearchAnchorViewModel searchAnchorViewModel) {
    this.mSearchAnchorViewModel = searchAnchorViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear the change before the rebind is queued.
    notifyPropertyChanged(BR.searchAnchorViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags ends the pending state reported by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
