/*
 * Concrete binding for the partner application form. mapBindings fills a slot array from the id
 * table, and the constructor casts the slots into the parent's fields in slot order. There are no
 * variables or expressions, so the dirty flag only marks a requested rebind, and executeBindings
 * clears it without touching any view.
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
 * Binding of activity_personal_invite_apply_partner_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteApplyPartnerLayoutBindingImpl extends ActivityPersonalInviteApplyPartnerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags in this layout.
    sIncludes = null;
    // Ids take slots 1 to 9 and the root takes slot 0, so mapBindings is asked for 10 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ac_personal_invite_apply_choose_img_ly, 1);
    sViewsWithIds.put(R.id.ac_personal_invite_apply_code_ev, 2);
    sViewsWithIds.put(R.id.ac_personal_invite_apply_commit_btn, 3);
    sViewsWithIds.put(R.id.ac_personal_invite_apply_del, 4);
    sViewsWithIds.put(R.id.ac_personal_invite_apply_img, 5);
    sViewsWithIds.put(R.id.ac_personal_invite_apply_name_ev, 6);
    sViewsWithIds.put(R.id.ac_personal_invite_upload_fail_btn, 7);
    sViewsWithIds.put(R.id.ac_personal_invite_upload_fail_ly, 8);
    sViewsWithIds.put(R.id.m_ac_invite_apply_partner_title, 9);
  }

  /**
   * All bits are set at first. invalidateAll in the constructor leaves only 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteApplyPartnerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteApplyPartnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so bind on the same view finds it again.
    setRootTag(root);
    // Leaves the binding pending, so one pass runs after the view is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass for later instead of running it here.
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
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass received zero as its local field count, so no tracked field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
