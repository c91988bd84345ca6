/*
 * Binds the views of one layout into the fields of its base class and keeps the rebind
 * bookkeeping. The class holds no variables and no observed fields, so a rebind only clears the
 * dirty flags. The constructor maps the view tree, passes each view to the base class by slot,
 * then marks everything dirty.
 */
package com.altenex.chipsimsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

/**
 * Binding of cp_activity_aite_user (normally generated): views found through their ids, variables kept by their setters.
 */
public class CpActivityAiteUserBindingImpl extends CpActivityAiteUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a slot in the bindings array and slot 0 is the root. Seven ids therefore need
    // an array of 8, the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cp_im_title_right, 1);
    sViewsWithIds.put(R.id.dgg_title_bar, 2);
    sViewsWithIds.put(R.id.et_keyword_input, 3);
    sViewsWithIds.put(R.id.fl_clean, 4);
    sViewsWithIds.put(R.id.iv_search_icon, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.rv_aite, 7);
  }

  private long mDirtyFlags = -1L;

  public CpActivityAiteUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CpActivityAiteUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered above. Changing a slot without changing its cast here
    // throws ClassCastException or binds the wrong view. The 0 is the number of observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.renmerio.cpsui.weight.comment.FontIconView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can find it from the view.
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
