/*
 * Concrete binding for hot_item that resolves its eight views in one pass and keeps the standard
 * dirty-flag cycle. mapBindings fills an eight-slot array in which slot 0 is the root and slots 1
 * to 7 come from the ids in sViewsWithIds. The private constructor then casts each slot into the
 * matching base field. There are no variables or expressions, so executeBindings has nothing to
 * write and only clears the flag.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public class HotItemBindingImpl extends HotItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its array slot. Adding a view needs a new entry here, a higher count
    // passed to mapBindings and a new cast in the constructor.
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_label, 2);
    sViewsWithIds.put(R.id.tv_hot_name, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_xianshigou, 5);
    sViewsWithIds.put(R.id.iv_qiang, 6);
    sViewsWithIds.put(R.id.tv_detail, 7);
  }

  private long mDirtyFlags = -1L;
  public HotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as iv_image 1, iv_qiang 6, root 0, tv_detail 7, tv_hot_name 3, tv_label 2,
    // tv_price 4 and tv_xianshigou 5, reordered to match the base constructor's parameter list.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's plain view tag, and setRootTag then records this binding on the root so a
    // later bind on the same view can find it.
    this.rlMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until the next executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
