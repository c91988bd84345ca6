/*
 * Concrete binding for the apply page. mapBindings walks the inflated tree and fills slots from
 * the id table, and from the include table it creates a nested binding for the head layout. Each
 * refresh step is passed on to that nested binding: invalidating, checking for pending work and
 * executing. This keeps the head in step with the page even though the page binds no values of its
 * own.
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
 * Binding of activity_personal_invite_apply_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteApplyLayoutBindingImpl extends ActivityPersonalInviteApplyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: the root at 0, seven ids, and the include at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // For the view in slot 0, the include tagged layout_invite3_head becomes slot 5 and is bound
    // as layout_invite3_head. Slot 5 is the one index the id table below leaves free, since that
    // table uses 1 to 4 and 6 to 8.
    sIncludes.setIncludes(0,
        new String[] {"layout_invite3_head"},
        new int[] {5},
        new int[] {com.renmerio.module_individual.R.layout.layout_invite3_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ac_personal_invite_back_btn, 1);
    sViewsWithIds.put(R.id.m_ac_apply_invite_box, 2);
    sViewsWithIds.put(R.id.m_ac_apply_invite_btn, 3);
    sViewsWithIds.put(R.id.m_ac_apply_invite_http_tv, 4);
    sViewsWithIds.put(R.id.m_toast_include, 6);
    sViewsWithIds.put(R.id.toast_icon, 7);
    sViewsWithIds.put(R.id.toast_text, 8);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteApplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteApplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.renmerio.module_individual.databinding.LayoutInvite3HeadBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    // Makes this binding the container of the head binding, so rebind requests from the head go
    // through this one instead of being scheduled separately.
    setContainedBinding(this.mInviteHomeHeadInclude);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setContainedBinding, so the head's invalidation already goes through this
    // container.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the head before scheduling, so the next pass rebinds both the page and the head.
    mInviteHomeHeadInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the head alone still makes the whole page report as pending.
    if (mInviteHomeHeadInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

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
    // The flag is cleared under the lock before the head runs, so an invalidateAll arriving during
    // the head's pass sets it again and is not lost.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the head's bindings in the same pass as this page.
    executeBindingsOn(mInviteHomeHeadInclude);
  }
}
