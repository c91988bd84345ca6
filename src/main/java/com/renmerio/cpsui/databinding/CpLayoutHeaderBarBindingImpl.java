/*
 * Concrete binding for the header bar layout. It finds every view once, hands them to the parent
 * constructor, and otherwise keeps only a single dirty flag, because no variables or expressions
 * are bound. A rebind requested by invalidateAll ends in executeBindings, which only clears that
 * flag, so hasPendingBindings turns false after the first pass.
 */
package com.renmerio.cpsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;

public class CpLayoutHeaderBarBindingImpl extends CpLayoutHeaderBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * numbering starts at 1. For example, R.id.iv_close maps to 4 and bindings[4] becomes ivClose.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.fl_left, 2);
    sViewsWithIds.put(R.id.iv_left, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_title_bar_name, 5);
    sViewsWithIds.put(R.id.tv_des, 6);
    sViewsWithIds.put(R.id.tv_right, 7);
    sViewsWithIds.put(R.id.ll_right, 8);
    sViewsWithIds.put(R.id.iv_right_left, 9);
    sViewsWithIds.put(R.id.iv_right_right, 10);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CpLayoutHeaderBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: the root plus the ten IDs put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CpLayoutHeaderBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields because nothing observable is bound. These indices must agree with
    // sViewsWithIds, and bindings[0] is the root LinearLayout exposed as titleView.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[0]
      , (com.renmerio.cpsui.weight.comment.ActionSafeView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the tag the root view carried from the layout now that the views have been mapped.
    this.titleView.setTag(null);
    // Records this binding on the root view, so a later bind on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 0 exists; setting it marks a full rebind as pending.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are bound, so every ID is accepted and the value is ignored.
      return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
