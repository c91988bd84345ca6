/*
 * Binds the child-order cancel dialog: the constructor collects the root and seven views marked by
 * id into an eight-slot array, casts slots 1 to 7 to their view types and passes them, in slot
 * order, to the base class. Binding state is one dirty bit; invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reads it under the same lock, and executeBindings clears it without
 * touching any view.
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
 * Binding of order_dialog_btn_child_cancel (normally generated): views found through their ids, variables kept by their setters.
 */
public class OrderDialogBtnChildCancelBindingImpl extends OrderDialogBtnChildCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The super call casts each slot by position, so the number here and the cast below must name
    // the same view; a view of another type throws ClassCastException.
    sViewsWithIds.put(R.id.bottom, 1);
    sViewsWithIds.put(R.id.child_order_description, 2);
    sViewsWithIds.put(R.id.childOrderRecycle, 3);
    sViewsWithIds.put(R.id.child_order_title, 4);
    sViewsWithIds.put(R.id.confirmCancelBtn, 5);
    sViewsWithIds.put(R.id.dialog_btn_root, 6);
    sViewsWithIds.put(R.id.notCancelBtn, 7);
  }

  private long mDirtyFlags = -1L;

  public OrderDialogBtnChildCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderDialogBtnChildCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.renmerio.module_order.ui.weight.MaxHeightView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Narrows the dirty flags from -1 to 1 and queues the first rebind, which clears them to 0.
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
    // The lock pairs with the one in invalidateAll and hasPendingBindings, so this reset and a
    // concurrent invalidateAll do not interleave.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
