/*
 * Maps the income head's views and keeps the binding state. mapBindings walks the inflated head
 * into nine slots, the root first and then the eight views of sViewsWithIds, and the private
 * constructor casts slots 1 to 8 in order. With no variables or observed fields, a rebind only
 * clears mDirtyFlags.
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
 * Binding of layout_invite_income_head_ly (normally generated): views found through their ids, variables kept by their setters.
 */
public class LayoutInviteIncomeHeadLyBindingImpl extends LayoutInviteIncomeHeadLyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes and follow the order of the superclass constructor's parameters,
    // from the wallet button to the label.
    sViewsWithIds.put(R.id.m_ac_income_open_wallet_btn, 1);
    sViewsWithIds.put(R.id.mInviteIncomeRadBtn1, 2);
    sViewsWithIds.put(R.id.m_invite_income_rad_btn2, 3);
    sViewsWithIds.put(R.id.m_invite_income_rad_group, 4);
    sViewsWithIds.put(R.id.personal_invite_income_top_item_arrival_money, 5);
    sViewsWithIds.put(R.id.personal_invite_income_top_item_money, 6);
    sViewsWithIds.put(R.id.personal_invite_income_top_item_no_arrival_money, 7);
    sViewsWithIds.put(R.id.personal_invite_no_arrival_money_label, 8);
  }

  private long mDirtyFlags = -1L;

  public LayoutInviteIncomeHeadLyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root plus eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutInviteIncomeHeadLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, which is how a later bind call on the same view finds it.
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first rebind, which here only clears the flag again.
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
    // Any id is reported as set, though no variable exists to receive it.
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
