/*
 * Creates the auto-reply binding from an inflated view tree. The static table maps eleven view ids
 * to slots 1 to 11, and mapBindings fills a twelve-slot array from it. The private constructor
 * casts each slot to the type the parent field expects. No variables or observed fields exist, so
 * the dirty flag only records that a rebind was requested.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_auto_reply (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivityAutoReplyBindingImpl extends ImActivityAutoReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.et_reply_content, 2);
    sViewsWithIds.put(R.id.ib_add, 3);
    sViewsWithIds.put(R.id.ib_sub, 4);
    sViewsWithIds.put(R.id.lin_reply_edit, 5);
    sViewsWithIds.put(R.id.scroll_reply_content, 6);
    sViewsWithIds.put(R.id.switch_auto_reply, 7);
    sViewsWithIds.put(R.id.tv_len, 8);
    sViewsWithIds.put(R.id.tv_reply_content, 9);
    sViewsWithIds.put(R.id.tv_reply_min, 10);
    // The last id takes slot 11, one below the array length of 12 passed to mapBindings; adding an
    // id means raising that count.
    sViewsWithIds.put(R.id.tv_reply_min_unit, 11);
  }

  private long mDirtyFlags = -1L;

  public ImActivityAutoReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ImActivityAutoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast checks the view class at runtime, so changing a view's type in the layout without
    // updating its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1 and schedules the first rebind once the fields and root tag are in
    // place.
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
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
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
