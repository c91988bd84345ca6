/*
 * Fills the base binding's three fields by mapping the fragment_order view tree once. It evaluates
 * nothing, so a rebind only clears the dirty flag.
 */
package com.renmerio.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renmerio.module_order.R;

/**
 * Binding of fragment_order (normally generated): views found through their ids.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids map to slots 1 to 3, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnShoppingCar, 1);
    sViewsWithIds.put(R.id.orderTab, 2);
    sViewsWithIds.put(R.id.orderViewPager, 3);
  }

  /**
   * Begins with all bits set, so the binding is pending before its first execution.
   */
  private long mDirtyFlags = -1L;

  public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No includes table exists here, so null is passed instead; 4 is the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use for their
      // writes.
      return mDirtyFlags != 0;
    }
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
