/*
 * Concrete binding for my_activity_person_info. A title bar and eight form rows are located by id,
 * cast and handed to the parent in slot order 1 to 9. It tracks only one dirty flag and writes no
 * view values when bindings execute.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Binding of my_activity_person_info (normally generated): views found through their ids, variables kept by their setters.
 */
public class MyActivityPersonInfoBindingImpl extends MyActivityPersonInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered in alphabetical order of the id names, from dgg_title_bar at 1 to fl_sex
    // at 9, and the bindings[n] reads below depend on these numbers.
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.fl_address, 2);
    sViewsWithIds.put(R.id.fl_area, 3);
    sViewsWithIds.put(R.id.fl_birthday, 4);
    sViewsWithIds.put(R.id.fl_email, 5);
    sViewsWithIds.put(R.id.fl_header, 6);
    sViewsWithIds.put(R.id.fl_nick_name, 7);
    sViewsWithIds.put(R.id.fl_personal_profile, 8);
    sViewsWithIds.put(R.id.fl_sex, 9);
  }

  /**
   * Nonzero means a rebind is pending; the constructor replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  public MyActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: slot 0 for the root and slots 1 to 9 for the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MyActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 9 are all cast to FormLayoutCommentLayout, so swapping two of them still compiles
    // but binds the wrong row to a field.
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[2]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[3]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[4]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[5]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[6]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[7]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[8]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Lets the base class schedule executeBindings.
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
    // Returns true for every id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
