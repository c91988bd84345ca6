/*
 * Connects the header layout's two views and its model variable. A static table gives
 * fl_right_call and tv_center_title slots 1 and 2, and the constructor casts those slots into the
 * parent. setModel stores the model, sets the dirty bit, notifies observers of BR.model and asks
 * for a rebind. The rebind itself only clears the flags, since no view depends on the model.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.BR;
import com.renmerio.immodeule.R;

/**
 * Binding of qdb_header_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class QdbHeaderLayoutBindingImpl extends QdbHeaderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_right_call, 1);
    sViewsWithIds.put(R.id.tv_center_title, 2);
  }

  private long mDirtyFlags = -1L;

  public QdbHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QdbHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]);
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
    // Returns false for any id other than BR.model, so the caller can tell the variable was not
    // taken.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((Object) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable Object model) {
    this.mModel = model;
    synchronized (this) {
      // The OR keeps any bits already pending instead of overwriting them. Bit 0 is the only one
      // used, by both setModel and invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered on this binding that the model property changed.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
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
