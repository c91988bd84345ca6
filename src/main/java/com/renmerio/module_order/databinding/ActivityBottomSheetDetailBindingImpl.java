/*
 * Gives the base binding typed access to the eight views of the bottom-sheet detail layout, found
 * by id in a single pass over the inflated view tree. It binds no expressions, so the dirty flag
 * only records whether a rebind is pending, and running the bindings just clears it.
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
 * Binding of activity_bottom_sheet_detail (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityBottomSheetDetailBindingImpl extends ActivityBottomSheetDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is kept
    // for the root view, so these ids take slots 1 to 8, and the private constructor casts each
    // slot to its view type: for example, slot 1 becomes the LinearLayout bottomRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomRoot, 1);
    sViewsWithIds.put(R.id.bottomSheetTitle, 2);
    sViewsWithIds.put(R.id.btnConfirmSheet, 3);
    sViewsWithIds.put(R.id.btnSheetTurnDown, 4);
    sViewsWithIds.put(R.id.orderTabRoot, 5);
    sViewsWithIds.put(R.id.pageBack, 6);
    sViewsWithIds.put(R.id.pdfFrame, 7);
    sViewsWithIds.put(R.id.title_root, 8);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityBottomSheetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root slot plus the eight ids in the table above, so it has to stay one
    // more than the number of entries there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBottomSheetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]);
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
