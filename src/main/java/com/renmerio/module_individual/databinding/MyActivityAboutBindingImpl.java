/*
 * Concrete binding for my_activity_about. It collects the root, a title bar, two form rows, a
 * shadow layout and a TextView through mapBindings and hands them to the parent in slot order. A
 * single dirty flag is raised on construction and cleared by executeBindings, which writes nothing
 * to the views.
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
 * Binding of my_activity_about (normally generated): views found through their ids, variables kept by their setters.
 */
public class MyActivityAboutBindingImpl extends MyActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers here must match the bindings[n] indexes read in the constructor below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.fl_mark, 2);
    sViewsWithIds.put(R.id.fl_update, 3);
    sViewsWithIds.put(R.id.mine_activity_about_us_icon, 4);
    sViewsWithIds.put(R.id.tv_app_version, 5);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any use.
   */
  private long mDirtyFlags = -1L;

  public MyActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MyActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[2]
        , (com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout) bindings[3]
        , (com.renmerio.lib_common.widget.shadowly.ShadowLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class once the flag is set.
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
    // No variables are kept, and every id reports true.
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
