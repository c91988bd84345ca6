/*
 * Concrete binding for activity_home_featured_dialog: the public constructor builds a six-slot
 * array with the root in slot 0 and the five mapped views in slots 1 to 5. The private constructor
 * casts each slot to the type the base class expects. No variables are declared, so the only state
 * is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * Binding of activity_home_featured_dialog (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityHomeFeaturedDialogBindingImpl extends ActivityHomeFeaturedDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers line up with the casts; for example, v_top at slot 5 becomes the final View
    // argument.
    sViewsWithIds.put(R.id.imageBack, 1);
    sViewsWithIds.put(R.id.recyclerBody, 2);
    sViewsWithIds.put(R.id.shadowConsult, 3);
    sViewsWithIds.put(R.id.tv_class_name, 4);
    sViewsWithIds.put(R.id.v_top, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityHomeFeaturedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHomeFeaturedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lihang.ShadowLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resetting to 0x1 replaces the all-bits value set when the field was initialised.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything.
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
