/*
 * Builds the comment-sheet binding by locating its views. mapBindings fills fifteen slots, putting
 * the root LinearLayout in slot 0 and each view listed in sViewsWithIds in the slot its id maps
 * to. The private constructor then casts each slot into the matching field. Because the layout
 * binds no expressions, the dirty-flag cycle is a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public class SheetClassSavvyCommentBindingImpl extends SheetClassSavvyCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table: R.id.edit_input maps to 13, so bindings[13] is cast to EditText and passed
    // as editInput.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_dismiss, 1);
    sViewsWithIds.put(R.id.rg_savvy, 2);
    sViewsWithIds.put(R.id.rb_default, 3);
    sViewsWithIds.put(R.id.rb_time, 4);
    sViewsWithIds.put(R.id.tv_comment_number, 5);
    sViewsWithIds.put(R.id.smart_savvy, 6);
    sViewsWithIds.put(R.id.recycler_comment, 7);
    sViewsWithIds.put(R.id.tv_edit_bg, 8);
    sViewsWithIds.put(R.id.ll_bottom_edit, 9);
    sViewsWithIds.put(R.id.tv_input, 10);
    sViewsWithIds.put(R.id.tv_bottom_commit, 11);
    sViewsWithIds.put(R.id.ll_bottom_input, 12);
    sViewsWithIds.put(R.id.edit_input, 13);
    sViewsWithIds.put(R.id.tv_bottom_commit_input, 14);
  }

  public SheetClassSavvyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: slot 0 for the root plus slots 1 through 14 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SheetClassSavvyCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[13]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[0]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RecyclerView) bindings[7]
        , (RadioGroup) bindings[2]
        , (CpsSmartRefreshLayout) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    // Only the root's tag is cleared; the other views are located through the id table.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings reports true until executeBindings resets it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write into the views, binding just marks the pending work as done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever needs a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
