/*
 * Finds the category list's recycler view and refresh layout and keeps one view-model variable.
 * Setting the view model marks the binding dirty, notifies observers of the property and schedules
 * a rebind, where executeBindings only clears the dirty flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.viewmodel.LiveCategoryViewModel;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

/**
 * Binding of fragment_live_category (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentLiveCategoryBindingImpl extends FragmentLiveCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the recycler view takes slot 1 and the refresh layout slot 2.
    sViewsWithIds.put(R.id.live_list_data_rcv, 1);
    sViewsWithIds.put(R.id.liveListSmart, 2);
  }

  /**
   * All bits are set until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root plus two id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLiveCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[2]);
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
    // Only the viewModel id is accepted, and a value of another type fails the cast; any other id
    // returns false so the caller knows the value was not used.
    if (BR.viewModel == variableId) {
      setViewModel((LiveCategoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LiveCategoryViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The single dirty bit covers the whole binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets all flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
