/*
 * Builds the popup binding: sViewsWithIds assigns rv_person, tv_cancle and tv_sure to slots 1 to
 * 3, mapBindings fills a four-slot array with the root in slot 0, and the private constructor
 * passes slots 1 to 3 to the parent. mDirtyFlags is read and written only under this object's
 * lock. It tracks a pending rebind, which executeBindings settles without touching any view.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_groupphone_pop_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class CpImGroupphonePopLayoutBindingImpl extends CpImGroupphonePopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_person, 1);
    sViewsWithIds.put(R.id.tv_cancle, 2);
    sViewsWithIds.put(R.id.tv_sure, 3);
  }

  private long mDirtyFlags = -1L;

  public CpImGroupphonePopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: 4 slots, slot 0 for the root and slots 1, 2 and 3 for the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CpImGroupphonePopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
