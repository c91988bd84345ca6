/*
 * Concrete binding for the success page. mapBindings puts the root in slot 0 and the four
 * id-tagged views in slots 1 to 4, and the constructor casts them into the parent's fields. With
 * no variables or expressions, the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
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
 * Binding of activity_personal_invite_apply_success_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteApplySuccessLayoutBindingImpl extends ActivityPersonalInviteApplySuccessLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags to resolve.
    sIncludes = null;
    // The four ids plus the root give the 5 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ac_back, 1);
    sViewsWithIds.put(R.id.ac_more, 2);
    sViewsWithIds.put(R.id.ac_success_list_root_ly, 3);
    sViewsWithIds.put(R.id.m_ac_strategy_title_ly, 4);
  }

  /**
   * All bits are set at first. The constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteApplySuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteApplySuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so a later bind on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it now.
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
    // Returns true for any variable id without storing it.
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
