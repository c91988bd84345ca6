/*
 * Connects one enterprise authentication row to its views. The public constructor has mapBindings
 * walk the inflated row and fill a five-slot array: slot 0 is the root and slots 1 to 4 are the
 * views listed in sViewsWithIds. The private constructor passes those slots to the parent as a
 * LinearLayout and three TextViews. Setting the bean, directly or through setVariable, stores it,
 * marks bit 0x1 dirty and asks for a rebind; executeBindings then clears the flags without writing
 * to any view.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of adapter_personal_enterprise_authentication_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class AdapterPersonalEnterpriseAuthenticationLayoutBindingImpl extends AdapterPersonalEnterpriseAuthenticationLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is that view's slot in the array mapBindings fills, and the private constructor's
    // casts read the same slots, so the two must change together.
    sViewsWithIds.put(R.id.adapterEnterpriseItemBaseLy, 1);
    sViewsWithIds.put(R.id.adapterEnterpriseItemDetailsBnt, 2);
    sViewsWithIds.put(R.id.adapterEnterpriseItemNameTv, 3);
    sViewsWithIds.put(R.id.adapterEnterpriseItemStatusTv, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows the flags to the single bit in use.
   */
  private long mDirtyFlags = -1L;

  public AdapterPersonalEnterpriseAuthenticationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterPersonalEnterpriseAuthenticationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.mEnterpriseAuthenticationBean == variableId) {
      setMEnterpriseAuthenticationBean((EnterpriseAuthenticationBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMEnterpriseAuthenticationBean(@Nullable EnterpriseAuthenticationBean mEnterpriseAuthenticationBean) {
    this.mMEnterpriseAuthenticationBean = mEnterpriseAuthenticationBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mEnterpriseAuthenticationBean);
    super.requestRebind();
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
