/*
 * Binds the larger header's twelve views and its model variable. A static table gives each view id
 * a slot from 1 to 12, mapBindings fills a thirteen-slot array from the inflated tree, and the
 * constructor casts each slot to the parent's matching parameter. setModel stores the model, marks
 * bit 0 dirty, notifies BR.model observers and requests a rebind. executeBindings only clears the
 * flags, since no view is driven by the model.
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
 * Binding of qsb_header_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class QsbHeaderLayoutBindingImpl extends QsbHeaderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_groupnotice, 1);
    sViewsWithIds.put(R.id.cl_groupphone_notice, 2);
    sViewsWithIds.put(R.id.fl_close_user_tag, 3);
    sViewsWithIds.put(R.id.fl_right_call, 4);
    sViewsWithIds.put(R.id.ll_title_tag, 5);
    sViewsWithIds.put(R.id.ll_user_tag, 6);
    sViewsWithIds.put(R.id.rv_tag, 7);
    sViewsWithIds.put(R.id.title_view, 8);
    sViewsWithIds.put(R.id.tv_center_title, 9);
    sViewsWithIds.put(R.id.tv_groupnotice, 10);
    sViewsWithIds.put(R.id.tv_phoneinvitation, 11);
    // Slot 0 is the root, so the twelve ids end at slot 12 and mapBindings is asked for 13 slots.
    // A thirteenth view would take slot 13 and need a count of 14.
    sViewsWithIds.put(R.id.tv_tag_title, 12);
  }

  private long mDirtyFlags = -1L;

  public QsbHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private QsbHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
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
        // The flag is nonzero from construction until the first executeBindings, and again after
        // each setModel.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than BR.model leaves the model untouched and returns false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // Schedules the rebind whose executeBindings clears the flag set above.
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
