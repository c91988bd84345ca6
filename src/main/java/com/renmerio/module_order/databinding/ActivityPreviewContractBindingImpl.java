/*
 * Gives the base binding the seven views of the contract preview layout: the bottom bar with its
 * two buttons, the title area, the back image and the frame. Views are found by id once at
 * construction, and a rebind does nothing beyond clearing the pending flag.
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
 * Binding of activity_preview_contract (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityPreviewContractBindingImpl extends ActivityPreviewContractBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to the slot index the private constructor reads; for example,
    // btn_confirm_sign lands in slot 2 and is cast to a TextView.
    sViewsWithIds.put(R.id.bottomRoot, 1);
    sViewsWithIds.put(R.id.btn_confirm_sign, 2);
    sViewsWithIds.put(R.id.btn_think_about, 3);
    sViewsWithIds.put(R.id.orderTabRoot, 4);
    sViewsWithIds.put(R.id.pageBack, 5);
    sViewsWithIds.put(R.id.pdfFrame, 6);
    sViewsWithIds.put(R.id.title_root, 7);
  }

  /**
   * All bits are set at first, so the binding counts as pending before it has ever been executed.
   */
  private long mDirtyFlags = -1L;

  public ActivityPreviewContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at index 0 and the seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPreviewContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view, so it can be looked up from that view later.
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
      // The read is made under the same lock that invalidateAll and executeBindings use when
      // writing the flag.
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
      mDirtyFlags = 0;
    }
  }
}
