/*
 * Builds the clue-detail binding from an inflated view tree and tracks a dirty flag for it. The id
 * table gives each view a slot, and mapBindings fills an eight-slot array from the root. The
 * private constructor casts slots 1 to 7 into the parent's fields, then tags the root and
 * invalidates. Because the layout binds no variables, setVariable and onFieldChange do nothing and
 * executeBindings only resets the flag.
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
 * Binding of activity_personal_invite_clue_detail_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteClueDetailLayoutBindingImpl extends ActivityPersonalInviteClueDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order matters: slots 3 to 7 are all cast to TextView. Swapping two ids here would
    // compile and run but swap the labels.
    sViewsWithIds.put(R.id.m_ac_invite_clue_details_error_ly, 1);
    sViewsWithIds.put(R.id.m_invite_clue_details_ly, 2);
    sViewsWithIds.put(R.id.personal_invite_clue_details_area, 3);
    sViewsWithIds.put(R.id.personal_invite_clue_details_mark_label, 4);
    sViewsWithIds.put(R.id.personal_invite_clue_details_name_label, 5);
    sViewsWithIds.put(R.id.personal_invite_clue_details_phone_label, 6);
    sViewsWithIds.put(R.id.personal_invite_clue_details_service_label, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteClueDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteClueDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, so the binding can later be looked up from the root
    // view.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag under the same lock that invalidateAll uses to set it; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
