/*
 * Builds the invite home list head from 24 mapped slots. Slot 0 is the root, slots 1 to 19 and 21
 * to 23 are views found by id, and slot 20 holds the binding of the included layout_invite3_head,
 * registered through sIncludes. The private constructor casts each slot to its view type, passes
 * the views up, then registers the include as a child binding. invalidateAll, hasPendingBindings
 * and executeBindings each forward to that child, so a rebind of the head also rebinds the
 * include, while the head itself binds no values.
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
 * Binding of layout_invite_home_adapter_head (normally generated): views found through their ids, variables kept by their setters.
 */
public class LayoutInviteHomeAdapterHeadBindingImpl extends LayoutInviteHomeAdapterHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 24 is the size of the bindings array and must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // Index 0 places the include under the root, and slot 20 receives its binding, which is why 20
    // is absent from sViewsWithIds.
    sIncludes.setIncludes(0,
        new String[] {"layout_invite3_head"},
        new int[] {20},
        new int[] {com.renmerio.module_individual.R.layout.layout_invite3_head});
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array, and the constructor's casts read the same slots.
    // If a slot here holds a view of a different type, construction throws ClassCastException.
    sViewsWithIds.put(R.id.m_ac_incite_planner_tag1, 1);
    sViewsWithIds.put(R.id.m_ac_incite_planner_tag2, 2);
    sViewsWithIds.put(R.id.m_ac_invite_call_phone_btn, 3);
    sViewsWithIds.put(R.id.m_ac_invite_clue_all_tab, 4);
    sViewsWithIds.put(R.id.mAcInviteClueTab, 5);
    sViewsWithIds.put(R.id.mAcInviteClueWaitTab, 6);
    sViewsWithIds.put(R.id.m_ac_invite_equity_label_tv, 7);
    sViewsWithIds.put(R.id.m_ac_invite_in_come_label_tv, 8);
    sViewsWithIds.put(R.id.m_ac_invite_open_wallet_btn, 9);
    sViewsWithIds.put(R.id.m_ac_invite_planner_des_tv, 10);
    sViewsWithIds.put(R.id.m_ac_invite_planner_head_img, 11);
    sViewsWithIds.put(R.id.m_ac_invite_planner_name_tv, 12);
    sViewsWithIds.put(R.id.m_ac_invite_planner_root_ly, 13);
    sViewsWithIds.put(R.id.m_ac_invite_planner_score_tv, 14);
    sViewsWithIds.put(R.id.m_ac_invite_send_im_msg_btn, 15);
    sViewsWithIds.put(R.id.m_invite_close_wallet_hint_ly, 16);
    sViewsWithIds.put(R.id.m_invite_home_head_clue_ly, 17);
    sViewsWithIds.put(R.id.m_invite_home_head_equity_ly, 18);
    sViewsWithIds.put(R.id.m_invite_home_head_in_come_ly, 19);
    sViewsWithIds.put(R.id.m_invite_home_head_wallet_ly, 21);
    sViewsWithIds.put(R.id.m_invite_home_in_come_all_btn, 22);
    sViewsWithIds.put(R.id.m_invite_home_in_come_all_root_ly, 23);
  }

  /**
   * Stays -1, with every bit set, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutInviteHomeAdapterHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private LayoutInviteHomeAdapterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (com.renmerio.lib_common.widget.shadowly.ShadowLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (com.renmerio.module_individual.databinding.LayoutInvite3HeadBinding) bindings[20]
        , (com.renmerio.lib_common.widget.shadowly.ShadowLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.FrameLayout) bindings[23]);
    // Registers the include as contained in this binding, so the include's own rebind requests are
    // routed through this head.
    setContainedBinding(this.mInviteHomeHeadInclude);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The include is invalidated too, so one call refreshes both levels.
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
    // Pending work in the include counts as pending for the head, even when the head's own flags
    // are clear.
    if (mInviteHomeHeadInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since the head has no variables.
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
    // The head clears its own flags first, then runs the include's bindings in the same pass.
    executeBindingsOn(mInviteHomeHeadInclude);
  }
}
