/*
 * Concrete binding for the income list layout. mapBindings walks the inflated tree and places each
 * view whose id appears in the static table into a numbered slot, and the constructor casts those
 * slots into the parent's fields. The layout has no variables or expressions, so the dirty flag
 * only records that a rebind was asked for, and executeBindings just clears it.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Binding of activity_personal_income_list (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalIncomeListBindingImpl extends ActivityPersonalIncomeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags to resolve.
    sIncludes = null;
    // Slot 0 is the root and the ids take slots 1 to 4, which is why mapBindings is asked for 5
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ac_income_list_back, 1);
    sViewsWithIds.put(R.id.ac_income_list_refresh_list_view, 2);
    sViewsWithIds.put(R.id.ac_income_list_refresh_ly, 3);
    sViewsWithIds.put(R.id.m_ac_in_come_list_error_ly, 4);
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalIncomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalIncomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it instead of
    // building a second one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame give one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id and keeps no value.
    return true;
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
