/*
 * Concrete binding for the income row. It maps the four text views by id, accepts the income bean
 * through setVariable or its setter, and tracks pending rebinds in one dirty bit. executeBindings
 * writes nothing to the views; it only clears that bit.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.module_individual.ui.bean.IPersonalIncomeBean;

import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;

/**
 * Binding of personal_adapter_income_item_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class PersonalAdapterIncomeItemLayoutBindingImpl extends PersonalAdapterIncomeItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 match the order of the TextView arguments the base constructor expects: money,
    // status, time, title.
    sViewsWithIds.put(R.id.adapterIncomeItemMoney, 1);
    sViewsWithIds.put(R.id.adapterIncomeItemStatus, 2);
    sViewsWithIds.put(R.id.adapterIncomeItemTime, 3);
    sViewsWithIds.put(R.id.adapterIncomeItemTitle, 4);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public PersonalAdapterIncomeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonalAdapterIncomeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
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
    // Only BR.incomeListItemBean is accepted. Any other id returns false, so the caller knows the
    // variable is not part of this layout.
    if (BR.incomeListItemBean == variableId) {
      setIncomeListItemBean((IPersonalIncomeBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIncomeListItemBean(@Nullable IPersonalIncomeBean incomeListItemBean) {
    // The field is stored before the dirty bit is set and listeners are notified, so anyone
    // reacting to BR.incomeListItemBean reads the new value. A null bean is stored as is.
    this.mIncomeListItemBean = incomeListItemBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.incomeListItemBean);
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
