/*
 * Creates the select-contact binding by mapping the inflated views into array slots and casting
 * them into the base class fields. sViewsWithIds ties each of the five ids to a slot from 1 to 5,
 * and slot 0 holds the root. After construction the binding has one pending flag and a scheduled
 * rebind. executeBindings clears the flag without touching any view, because no expressions are
 * bound.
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
 * Binding of im_activity_select_contact (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivitySelectContactBindingImpl extends ImActivitySelectContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor; for example tv_sure_btn is
    // slot 5 and becomes the TextView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_contact_list, 1);
    sViewsWithIds.put(R.id.ll_bottom_content, 2);
    sViewsWithIds.put(R.id.recycler_view_selected_member, 3);
    sViewsWithIds.put(R.id.search_contact_fragment, 4);
    sViewsWithIds.put(R.id.tv_sure_btn, 5);
  }

  /**
   * Starts with every bit set so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ImActivitySelectContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 covers slot 0 for the root plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ImActivitySelectContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on that root finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, and any non-zero value counts as pending in hasPendingBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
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
    // Returns false because the layout has no observable fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
