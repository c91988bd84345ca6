/*
 * Builds the binding for the im_activity_searchchatting layout from a view tree that has already
 * been inflated. The public constructor walks the tree once with mapBindings, which uses
 * sViewsWithIds to put each view with an id into a fixed array slot. The private constructor casts
 * those slots to their widget types and passes them to the base class fields. The layout binds no
 * variables or observable fields, so the dirty flag is the only state: construction marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag.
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
 * Binding of im_activity_searchchatting (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivitySearchchattingBindingImpl extends ImActivitySearchchattingBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
    // start at 1; for example ed_search goes to slot 2, which the private constructor casts to
    // EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cons_search, 1);
    sViewsWithIds.put(R.id.ed_search, 2);
    sViewsWithIds.put(R.id.icft_clear, 3);
    sViewsWithIds.put(R.id.rv_search, 4);
    sViewsWithIds.put(R.id.tv_cancle, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_file, 7);
    sViewsWithIds.put(R.id.tv_picture_video, 8);
  }

  /**
   * Bit mask of binding work still to do. It starts with all bits set, so hasPendingBindings is
   * already true before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ImActivitySearchchattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the root in slot 0 plus the eight ids registered above. The size must
    // stay above the highest slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ImActivitySearchchattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
