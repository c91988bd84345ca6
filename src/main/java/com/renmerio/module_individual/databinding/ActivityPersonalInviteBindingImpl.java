/*
 * Fills the seven view fields of this binding from the inflated tree and keeps a single dirty
 * flag. mapBindings walks the root with the id table below and returns an eight-slot array, with
 * slot 0 as the root. The constructor casts slots 1 to 7, clears the root's tag, stores this
 * binding as the root tag and invalidates. Later rebinds only reset the flag, since no variable or
 * expression is bound.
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
 * Binding of activity_personal_invite (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalInviteBindingImpl extends ActivityPersonalInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the constructor casts: slot 5 is mAcInviteCommitClueBtn, cast to
    // TextView.
    sViewsWithIds.put(R.id.ac_personal_invite_back_btn, 1);
    sViewsWithIds.put(R.id.m_ac_apply_invite_content_base_ly, 2);
    sViewsWithIds.put(R.id.m_ac_apply_invite_error_base_ly, 3);
    sViewsWithIds.put(R.id.m_ac_invite_applying_ly, 4);
    sViewsWithIds.put(R.id.mAcInviteCommitClueBtn, 5);
    sViewsWithIds.put(R.id.m_ac_invite_home_list_view, 6);
    sViewsWithIds.put(R.id.m_ac_invite_home_refresh_view, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityPersonalInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids. A new id needs a new slot, a larger count and a new cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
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

  /**
   * Returns true from construction until executeBindings runs, because the constructor's
   * invalidateAll leaves the flag at 1.
   */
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
