/*
 * Maps the six views of fragment_image_corp into fields by id and keeps one pending-rebind bit.
 * The private constructor reads the views from the array that mapBindings fills and passes them up
 * to the parent. After that, invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. With no variables and no observed fields, a rebind
 * pass never changes a view.
 */
package com.renmerio.videorecording.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.videorecording.R;

/**
 * Binding of fragment_image_corp (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentImageCorpBindingImpl extends FragmentImageCorpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is paired with a slot in the bindings array, with 0 kept for the root; tv916 maps to
    // 5, so bindings[5] becomes tv916.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.corp_image, 1);
    sViewsWithIds.put(R.id.imageClose, 2);
    sViewsWithIds.put(R.id.image_select, 3);
    sViewsWithIds.put(R.id.tv169, 4);
    sViewsWithIds.put(R.id.tv916, 5);
    sViewsWithIds.put(R.id.tv_free, 6);
  }

  /**
   * Every bit is set at start, so a binding counts as pending before the constructor's
   * invalidateAll sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentImageCorpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six views; the count must cover the highest index used, which is
    // 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentImageCorpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.videorecording.widget.CorpImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Lets this binding be found from its root view, then queues the first pass through
    // invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag consistent across threads: invalidateAll writes 1 here and
    // executeBindings later writes 0.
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
    // Reports success for any id while storing nothing, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so no observed field exists and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag and does nothing more, so hasPendingBindings is false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
