/*
 * Binds inside_fixed_bar_savvy_home, passing two ImageViews, a RecyclerView and a RelativeLayout
 * to the base class. mapBindings fills a five-slot array, root at 0 and the four id-mapped views
 * at 1 to 4; the private constructor hands slots 1 to 4 on in that order, clears the root's tag,
 * registers the binding on the root and calls invalidateAll. One dirty bit, guarded by the
 * object's lock, tells hasPendingBindings whether invalidateAll has run since the last
 * executeBindings.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

/**
 * Binding of inside_fixed_bar_savvy_home (normally generated): views found through their ids, variables kept by their setters.
 */
public class InsideFixedBarSavvyHomeBindingImpl extends InsideFixedBarSavvyHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4 in the same order the base constructor takes them, e.g. rl_classify
    // in slot 4 is the last argument.
    sViewsWithIds.put(R.id.image_red_bot, 1);
    sViewsWithIds.put(R.id.image_savvy_classify, 2);
    sViewsWithIds.put(R.id.recycler_savvy_title, 3);
    sViewsWithIds.put(R.id.rl_classify, 4);
  }

  /**
   * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public InsideFixedBarSavvyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is one more than the highest slot used, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InsideFixedBarSavvyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requested after the lock is released; only the flag write is synchronized.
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
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flag only; no view is written.
      mDirtyFlags = 0;
    }
  }
}
