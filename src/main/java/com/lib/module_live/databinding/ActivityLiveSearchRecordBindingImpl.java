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
 * Binding of activity_live_search_record (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityLiveSearchRecordBindingImpl extends ActivityLiveSearchRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelBtn, 1);
    sViewsWithIds.put(R.id.hasSearchRecordRoot, 2);
    sViewsWithIds.put(R.id.liveSearchEdit, 3);
    sViewsWithIds.put(R.id.liveSearchImg, 4);
    sViewsWithIds.put(R.id.search_record_rcv, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityLiveSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLiveSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchActivity);
    super.requestRebind();
  }

  public void setSearchViewModel(@Nullable LiveSearchRecordViewModel searchViewModel) {
    this.mSearchViewModel = searchViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
