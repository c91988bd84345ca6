/*
 * Finds the video search screen's refresh layout and recycler view and holds one view-model
 * variable. The constructor marks everything dirty, and each view-model assignment re-marks the
 * one dirty bit, notifies observers and queues a rebind; executeBindings then just clears the
 * flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.viewmodel.LiveSearchVideoViewModel;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

/**
 * Binding of fragment_live_search_video (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentLiveSearchVideoBindingImpl extends FragmentLiveSearchVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root is slot 0, so these ids fill slots 1 and 2 in the order the constructor casts them.
    sViewsWithIds.put(R.id.liveSearchVideoSmart, 1);
    sViewsWithIds.put(R.id.search_video_recycle, 2);
  }

  /**
   * All bits are set until invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveSearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots; for example, search_video_recycle lands in bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLiveSearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be looked up from the view.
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
    // Unknown ids return false; a value of the wrong type fails the cast, while null is accepted.
    if (BR.searchVideoViewModel == variableId) {
      setSearchVideoViewModel((LiveSearchVideoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchVideoViewModel(@Nullable LiveSearchVideoViewModel searchVideoViewModel) {
    this.mSearchVideoViewModel = searchVideoViewModel;
    synchronized (this) {
      // The 0x1 bit is the only flag this binding uses.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchVideoViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flags so hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
