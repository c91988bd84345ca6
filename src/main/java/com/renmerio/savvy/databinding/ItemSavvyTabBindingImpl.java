/*
 * Keeps tvTitle of item_savvy_tab showing the name of the current ServerTab. setServerTab and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later reads getName() from the tab, using null when there is no tab, and passes
 * it to TextViewBindingAdapter.setText.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmerio.lib_common.widget.ChildSelectRelativeLayout;
import com.renmerio.savvy.BR;
import com.renmerio.savvy.entity.server.ServerTab;

public class ItemSavvyTabBindingImpl extends ItemSavvyTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSavvyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count: slot 0 receives the root layout and slot 1 the title view, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSavvyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChildSelectRelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.relativeChild.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Goes through invalidateAll so the first bind happens even if no tab is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit, so a full invalidate rewrites tvTitle, with null text when no
        // tab is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows this layout has no such variable.
    if (BR.serverTab == variableId) {
      setServerTab((ServerTab) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServerTab(@Nullable ServerTab ServerTab) {
    this.mServerTab = ServerTab;
    synchronized(this) {
      // OR keeps any bit already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.serverTab);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared in one locked step, so a setter call made while binding sets fresh
    // bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ServerTab serverTab = mServerTab;
    java.lang.String serverTabName = null;

    // Example: after invalidateAll the flags are 0x2 and after setServerTab they are 0x1; either
    // one ANDed with 0x3 is nonzero, so both paths reach setText.
    if ((dirtyFlags & 0x3L) != 0) {



      if (serverTab != null) {
        // read serverTab.name
        serverTabName = serverTab.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serverTabName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so field changes never
    // trigger a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): serverTab
      flag 1 (0x2L): null
    flag mapping end*/
}
