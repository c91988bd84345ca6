/*
 * Concrete binding for the row. The constructor puts the root in slot 0 and six id views in slots
 * 1 to 6, passes them to the parent, tags the root and requests a pass. Because there are no
 * variables, a pass only clears the dirty flags.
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
 * Binding of adapter_invite_customer_list_item_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class AdapterInviteCustomerListItemLayoutBindingImpl extends AdapterInviteCustomerListItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers fix which constructor argument each view becomes. Changing one here means
    // changing the matching cast below.
    sViewsWithIds.put(R.id.mAdapterCustomerName, 1);
    sViewsWithIds.put(R.id.mAdapterCustomerStatus, 2);
    sViewsWithIds.put(R.id.mAdapterCustomerTime, 3);
    sViewsWithIds.put(R.id.mApInviteCustomerItemBaseLy, 4);
    sViewsWithIds.put(R.id.mApInviteCustomerItemLy, 5);
    sViewsWithIds.put(R.id.mApInviteCustomerItemRootLy, 6);
  }

  /**
   * -1L sets all bits, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public AdapterInviteCustomerListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterInviteCustomerListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Tags the root so that DataBindingUtil.getBinding on it returns this binding.
    setRootTag(root);
    // Replaces the all-bits state with bit 0x1 and schedules the first pass.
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
