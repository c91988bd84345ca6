/*
 * Implements the tool-litem binding. It maps the root and four child views by id into a slot
 * array, passes the children to the parent constructor in slot order, tags the root with itself
 * and marks itself dirty. A lock-guarded dirty field ties invalidateAll, hasPendingBindings and
 * executeBindings together. With no variables, a rebind writes no view.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * Binding of item_home_tool_litem (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemHomeToolLitemBindingImpl extends ItemHomeToolLitemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow the constructor's parameter order; with the root at slot 0, mapBindings
    // gets a size of 5.
    sViewsWithIds.put(R.id.image_cover, 1);
    sViewsWithIds.put(R.id.image_icon, 2);
    sViewsWithIds.put(R.id.menuLabel, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows them to 0x1; nonzero means a rebind
   * is owed.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeToolLitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeToolLitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the slot numbering above: 1 and 2 are ImageViews, 3 and 4 are TextViews.
    // Adding a view means renumbering the slots, the size and these casts together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, the root is tagged with this binding so the binding can be
    // found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock that executeBindings also takes.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}
