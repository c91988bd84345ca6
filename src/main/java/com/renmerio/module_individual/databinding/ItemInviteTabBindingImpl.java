/*
 * Implements the invite-tab binding: it locates the three views, tracks changes in a dirty-flag
 * bitmask and, on rebind, copies the bean's name into the name TextView. setTabInviteData and
 * invalidateAll set bits and then request a rebind. executeBindings later takes the bits and
 * clears them in one step, and writes the text only when a bit in 0x3 is set. The mask is always
 * read and changed under the instance lock, so a bit set while a rebind is running is kept for the
 * next pass.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmerio.lib_common.widget.ChildSelectRelativeLayout;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteTabBean;

public class ItemInviteTabBindingImpl extends ItemInviteTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the tab line view is found by id and put in slot 2. Slots 0 (root) and 1 (name text)
    // are found by tag, which is why the constructor clears those two tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inviteItemTabLine, 2);
  }

  public ItemInviteTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 the root layout, 1 the name TextView, 2 the tab line ImageView. This matches
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemInviteTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which agrees with onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (ChildSelectRelativeLayout) bindings[0]
        );
    // Removes the lookup tags so they do not stay on the views after mapping.
    this.inviteItemTabName.setTag(null);
    this.relativeChild.setTag(null);
    // Tags the root with this binding, so bind(view) on the same root can find it again.
    setRootTag(root);
    // Forces a first pass so the name text is written even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it. Because executeBindings tests mask 0x3, this alone
        // triggers a full rebind whatever bits were set before.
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
    // Generic path keyed by BR id. It returns false for any other id so callers can tell that the
    // variable is unknown. A value of the wrong type throws ClassCastException.
    if (BR.tabInviteData == variableId) {
      setTabInviteData((InviteTabBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabInviteData(@Nullable InviteTabBean tabInviteData) {
    // The field is stored before the flag is set, so a rebind that sees bit 0x1 also sees the new
    // bean. notifyPropertyChanged informs observers, and requestRebind schedules executeBindings
    // instead of writing the view right away.
    this.mTabInviteData = tabInviteData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tabInviteData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears it. A change made after this point sets the bits again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String tabInviteDataName = null;
    // Reads the field once, so both checks in this pass use the same bean.
    InviteTabBean tabInviteData = mTabInviteData;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the name is read. With
    // a null bean the name stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (tabInviteData != null) {
          // read tabInviteData.name
          tabInviteDataName = tabInviteData.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean therefore clears the name text instead of leaving the old tab name shown.
      TextViewBindingAdapter.setText(this.inviteItemTabName, tabInviteDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabInviteData
      flag 1 (0x2L): null
    flag mapping end*/
}
