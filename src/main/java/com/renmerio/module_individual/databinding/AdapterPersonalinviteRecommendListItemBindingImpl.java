/*
 * Fills the recommend row with data. mapBindings finds the three TextViews and places them in
 * slots 1 to 3 of a four-slot array, and the setter stores the bean and flags bit 0x1. On the next
 * rebind, executeBindings copies the customer name, business name and create time into the views.
 * The flags are read and cleared under the lock, so a set that arrives during a bind marks the
 * binding dirty again instead of being lost.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renmerio.module_individual.ui.bean.RecommendItemBean;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of adapter_personalinvite_recommend_list_item (normally generated): views found through their ids, variables kept by their setters.
 */
public class AdapterPersonalinviteRecommendListItemBindingImpl extends AdapterPersonalinviteRecommendListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_invite_recommend_item_business, 1);
    sViewsWithIds.put(R.id.adapter_invite_recommend_item_name, 2);
    sViewsWithIds.put(R.id.adapter_invite_recommend_item_time, 3);
  }

  /**
   * -1 keeps every bit set until the constructor's invalidateAll narrows the flags to 0x1, the
   * only bit this binding tests.
   */
  private long mDirtyFlags = -1L;

  public AdapterPersonalinviteRecommendListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterPersonalinviteRecommendListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so later bind or getBinding calls on that view return
    // this instance instead of mapping the views again.
    setRootTag(root);
    // Ensures the first rebind fills the three texts even if no bean is ever set.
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
    if (BR.mRecommendItemBean == variableId) {
      setMRecommendItemBean((RecommendItemBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMRecommendItemBean(@Nullable RecommendItemBean mRecommendItemBean) {
    this.mMRecommendItemBean = mRecommendItemBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mRecommendItemBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and then cleared, so any bit set after this point belongs to the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null bean sends null to all three setText calls and clears the views, for example after
    // setMRecommendItemBean(null).
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.adapterInviteRecommendItemName, mMRecommendItemBean == null ? null : mMRecommendItemBean.getCustomerName());
      TextViewBindingAdapter.setText(this.adapterInviteRecommendItemBusiness, mMRecommendItemBean == null ? null : mMRecommendItemBean.getBusinessName());
      TextViewBindingAdapter.setText(this.adapterInviteRecommendItemTime, mMRecommendItemBean == null ? null : mMRecommendItemBean.getCreateTime());
    }
  }
}
