/*
 * Binds item_follow_head_savvy, passing two LinearLayouts and an AnchorRecyclerView to the base
 * class. mapBindings fills a four-slot array, root at 0 and the three id-mapped views at 1 to 3;
 * the private constructor passes slots 1 to 3 in order, clears the root's tag, registers this
 * binding on the root and calls invalidateAll. A single dirty bit under the object's lock links
 * invalidateAll, which sets it and schedules a rebind, to executeBindings, which clears it, with
 * hasPendingBindings reporting it.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

/**
 * Binding of item_follow_head_savvy (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemFollowHeadSavvyBindingImpl extends ItemFollowHeadSavvyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the base constructor's argument order: line_savvy_follow_head first,
    // ll_add second, recycler_user third.
    sViewsWithIds.put(R.id.line_savvy_follow_head, 1);
    sViewsWithIds.put(R.id.ll_add, 2);
    sViewsWithIds.put(R.id.recycler_user, 3);
  }

  /**
   * -1L sets every bit, so a rebind is reported pending before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemFollowHeadSavvyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFollowHeadSavvyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.renmerio.lib_common.widget.AnchorRecyclerView) bindings[3]);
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
    // Any variable id is reported as set, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending flag without writing to any view.
      mDirtyFlags = 0;
    }
  }
}
