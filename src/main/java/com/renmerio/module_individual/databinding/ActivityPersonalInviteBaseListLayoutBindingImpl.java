/*
 * Maps the four views of the share-materials layout into the parent's fields and tracks whether a
 * rebind is due. The static id table, built once per class, tells mapBindings the slot of each
 * view. The private constructor casts the slots, tags the root and marks everything dirty.
 * executeBindings, run after requestRebind, only clears the flag because the layout has no
 * variables.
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
 * Binding of activity_personal_invite_base_list_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteBaseListLayoutBindingImpl extends ActivityPersonalInviteBaseListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices must match the casts below: error frame 1, tab 2, title bar 3, pager 4.
    sViewsWithIds.put(R.id.m_ac_invite_share_error_ly, 1);
    sViewsWithIds.put(R.id.m_ac_invite_share_tab, 2);
    sViewsWithIds.put(R.id.m_ac_invite_share_title, 3);
    sViewsWithIds.put(R.id.m_ac_invite_share_vp, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteBaseListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteBaseListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then asks the framework to schedule executeBindings.
   */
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

  /**
   * No variables exist; any id is accepted and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
