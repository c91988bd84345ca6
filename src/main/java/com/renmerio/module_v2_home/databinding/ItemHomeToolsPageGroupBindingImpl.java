/*
 * Binds one tools group to the item_home_tools_page_group layout. setVariable forwards the
 * BR.tools id to setTools, which stores the object, raises dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings clears the dirty field under the instance lock and writes
 * only the group name, leaving the RecyclerView to the caller.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

/**
 * Binding of item_home_tools_page_group (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemHomeToolsPageGroupBindingImpl extends ItemHomeToolsPageGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the RecyclerView and slot 2 the TextView; with the root at slot 0, mapBindings
    // gets a size of 3.
    sViewsWithIds.put(R.id.recycler_tools_group, 1);
    sViewsWithIds.put(R.id.tv_group_name, 2);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows them to 0x1; setTools raises the
   * same bit.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeToolsPageGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeToolsPageGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on slot 1 being the RecyclerView and slot 2 the TextView, in the order the
    // parent constructor expects.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, the root is tagged with this binding so the binding can be
    // found from the view.
    setRootTag(root);
    // Forces a first rebind; while mTools is still null, that rebind writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, since 0x1 is the only bit in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction, invalidateAll or setTools until executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.tools is handled; any other id returns false and the value is dropped. A
    // non-HomePageToolsEmpty value makes the cast throw ClassCastException.
    if (BR.tools == variableId) {
      setTools((HomePageToolsEmpty) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTools(@Nullable HomePageToolsEmpty tools) {
    // Stored before the flag and the rebind request, so the scheduled executeBindings sees the new
    // group.
    this.mTools = tools;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of the change, then schedules executeBindings.
    notifyPropertyChanged(BR.tools);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before mTools is read, so a setTools that arrives mid-rebind leaves the flag set
      // for another pass.
      mDirtyFlags = 0;
    }
    HomePageToolsEmpty tools = mTools;
    // A null group leaves tvGroupName showing its previous text; for example, setTools(null) after
    // a named group keeps that name on screen.
    if (tools != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, tools.getName());
    }
  }
}
