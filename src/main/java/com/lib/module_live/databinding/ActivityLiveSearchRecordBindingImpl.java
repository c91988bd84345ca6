/*
 * Binds the search-history screen by placing five views found by id into the base fields and
 * keeping the history head and its clear button found by tag. The view model's
 * isShowSearchRecordRoot LiveData is observed as local field 0 and sets the head's visibility. The
 * view model's history adapter is put on the list. Flag 0x1 covers the activity and that LiveData,
 * and flag 0x2 covers the view model, which is the only change besides invalidateAll that sets the
 * adapter again.
 */
package com.lib.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.ui.activity.LiveSearchRecordActivity;
import com.lib.module_live.viewmodel.LiveSearchRecordViewModel;

import com.lib.module_live.BR;
import com.lib.module_live.R;

/**
 * Binding of activity_live_search_record (normally generated): views found through their ids, variables kept by their setters; the history list and its head bound as the layout binds them.
 */
public class ActivityLiveSearchRecordBindingImpl extends ActivityLiveSearchRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 match, in order, the view arguments passed to the base constructor.
    sViewsWithIds.put(R.id.cancelBtn, 1);
    sViewsWithIds.put(R.id.hasSearchRecordRoot, 2);
    sViewsWithIds.put(R.id.liveSearchEdit, 3);
    sViewsWithIds.put(R.id.liveSearchImg, 4);
    sViewsWithIds.put(R.id.search_record_rcv, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x3.
   */
  private long mDirtyFlags = -1L;

  /** The history's head (tag binding_6), shown while there is history, and its clear button (binding_7). */
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;

  public ActivityLiveSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 8 slots: 0 is the root, 1 to 5 are found by id, and 6 and 7 are found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLiveSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the LiveData registered as id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    // The activity is read when the click happens, so setting it later needs no new listener, and
    // a click with no activity does nothing.
    this.mboundView7.setOnClickListener(v -> {
      if (mSearchActivity != null) {
        mSearchActivity.cleanHistorySearch();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Both flags are set, so the first pass also sets the list adapter.
      mDirtyFlags = 0x3L;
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
    // Returns false for ids this layout does not declare; a value of the wrong type fails the
    // cast.
    if (BR.searchActivity == variableId) {
      setSearchActivity((LiveSearchRecordActivity) variable);
    } else if (BR.searchViewModel == variableId) {
      setSearchViewModel((LiveSearchRecordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchActivity(@Nullable LiveSearchRecordActivity searchActivity) {
    this.mSearchActivity = searchActivity;
    synchronized (this) {
      // Only flag 0x1 is set, because nothing drawn depends on the activity apart from the click
      // listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchActivity);
    super.requestRebind();
  }

  public void setSearchViewModel(@Nullable LiveSearchRecordViewModel searchViewModel) {
    this.mSearchViewModel = searchViewModel;
    synchronized (this) {
      // 0x3 includes the adapter flag, so a new view model also puts its adapter on the list.
      mDirtyFlags |= 0x3L;
    }
    notifyPropertyChanged(BR.searchViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0: the view model's isShowSearchRecordRoot
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change during the pass sets new flags and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveSearchRecordViewModel searchViewModel = mSearchViewModel;
    androidx.lifecycle.MutableLiveData<Boolean> shown = searchViewModel == null ? null : searchViewModel.isShowSearchRecordRoot;
    // This runs even when the LiveData is null, which moves the observer off a previous view
    // model's LiveData.
    updateLiveDataRegistration(0, shown);
    // A null view model, LiveData or value unboxes to false and hides the head.
    boolean hasHistory = androidx.databinding.ViewDataBinding.safeUnbox(shown == null ? null : shown.getValue());
    // Visibility is written on every pass, whichever flag caused it.
    this.mboundView6.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
    // the history list's adapter, set again only when the view model changes
    if ((dirtyFlags & 0x2L) != 0) {
      com.lib.module_live.viewbindingadapter.LiveCategoryBindAdapter.recycleViewBindAdapter(this.searchRecordRcv,
          searchViewModel == null ? null : searchViewModel.liveSearchHistoryAdapter);
    }
  }
}
