/*
 * Gives the base binding the tab bar, pager, title bar and container of the contracts layout, each
 * found by id when the root view is mapped. There are no variables or observed fields, so a rebind
 * only resets the pending flag.
 */
package com.renmerio.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

/**
 * Binding of activity_contracts (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityContractsBindingImpl extends ActivityContractsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids get slots 1 to 4 in the mapped array; slot 0 is the root view. Each number must
    // match the index the private constructor casts, so contracts_tab in slot 1 becomes the
    // CommonTabLayout.
    sViewsWithIds.put(R.id.contracts_tab, 1);
    sViewsWithIds.put(R.id.contracts_viewpager, 2);
    sViewsWithIds.put(R.id.dgg_title_bar, 3);
    sViewsWithIds.put(R.id.ll_contract, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityContractsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus four ids; adding a view id means raising it by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityContractsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.flyco.tablayout.CommonTabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first pass is scheduled as soon as the
    // object exists.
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
    // Keeps nothing and reports every id as handled, since this class has no variable fields to
    // store a value in.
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
