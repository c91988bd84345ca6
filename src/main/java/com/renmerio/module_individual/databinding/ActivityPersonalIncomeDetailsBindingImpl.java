/*
 * Finds the eleven income details views by id and fills three of them, the goods, order id and
 * amount texts, from the order bean. Setting the bean marks bit 0 dirty and schedules a rebind,
 * and executeBindings copies the three bean fields when that bit is set. The bean is not observed.
 * Later changes to its fields show only after the bean is set again or invalidateAll is called.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeOrderInfoBean;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of activity_personal_income_details (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPersonalIncomeDetailsBindingImpl extends ActivityPersonalIncomeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 11 in the order of the superclass constructor's parameters. Slot 0 is
    // the root, so mapBindings is sized 12.
    sViewsWithIds.put(R.id.ac_income_detail_back, 1);
    sViewsWithIds.put(R.id.ac_invite_income_details_money_tv, 2);
    sViewsWithIds.put(R.id.ac_invite_income_details_type_tv, 3);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_amount_tv, 4);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_custom_bottom_base_ly, 5);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_custom_name_tv, 6);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_goods_tv, 7);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_id_tv, 8);
    sViewsWithIds.put(R.id.ac_personal_income_detail_order_plan_name_tv, 9);
    sViewsWithIds.put(R.id.ac_personal_income_detail_time_tv, 10);
    sViewsWithIds.put(R.id.ac_personal_income_detail_type_tv, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityPersonalIncomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalIncomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots: the bean is read directly, not watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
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
    boolean variableSet = true;
    // Only the bean's id is accepted; other ids return false and change nothing.
    if (BR.mPersonalInviteIncomeOrderInfoBean == variableId) {
      setMPersonalInviteIncomeOrderInfoBean((PersonalInviteIncomeOrderInfoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMPersonalInviteIncomeOrderInfoBean(@Nullable PersonalInviteIncomeOrderInfoBean mPersonalInviteIncomeOrderInfoBean) {
    // The field is written before the rebind is scheduled, so the pending executeBindings reads
    // the new bean.
    this.mMPersonalInviteIncomeOrderInfoBean = mPersonalInviteIncomeOrderInfoBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mPersonalInviteIncomeOrderInfoBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change made during this pass sets a
      // fresh flag for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A null bean gives null text in all three views; the other eight views are left untouched.
      TextViewBindingAdapter.setText(this.acPersonalIncomeDetailOrderGoodsTv, mMPersonalInviteIncomeOrderInfoBean == null ? null : mMPersonalInviteIncomeOrderInfoBean.goodsName);
      TextViewBindingAdapter.setText(this.acPersonalIncomeDetailOrderIdTv, mMPersonalInviteIncomeOrderInfoBean == null ? null : mMPersonalInviteIncomeOrderInfoBean.orderId);
      TextViewBindingAdapter.setText(this.acPersonalIncomeDetailOrderAmountTv, mMPersonalInviteIncomeOrderInfoBean == null ? null : mMPersonalInviteIncomeOrderInfoBean.totalAmount);
    }
  }
}
