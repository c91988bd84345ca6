/*
 * Finds the nine views of the recommend-customer layout by id, hands them to the parent class and
 * keeps one dirty flag. No variables or observed fields exist, so rebinding writes no values into
 * these views and only clears the flag.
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
 * Binding of activity_peronal_invite_cutomer_recommend (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPeronalInviteCutomerRecommendBindingImpl extends ActivityPeronalInviteCutomerRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 9 in the order the superclass constructor takes its views. Slot 0 is
    // the root, so mapBindings is sized 10.
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_area_tv, 1);
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_back_btn, 2);
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_commit_btn, 3);
    sViewsWithIds.put(R.id.acPersonalInviteCustomerRecommendMarkEv, 4);
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_name_ev, 5);
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_service_ev, 6);
    sViewsWithIds.put(R.id.ac_personal_invite_customer_recommend_tel_ev, 7);
    sViewsWithIds.put(R.id.ac_re_commend_send_im_btn, 8);
    sViewsWithIds.put(R.id.m_ac_invite_recommend_base_ly, 9);
  }

  private long mDirtyFlags = -1L;

  public ActivityPeronalInviteCutomerRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPeronalInviteCutomerRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding and schedules the first rebind.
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
    // Every id is reported as set, though none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
