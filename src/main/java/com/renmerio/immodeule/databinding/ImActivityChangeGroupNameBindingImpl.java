/*
 * Builds the change-group-name binding, which owns a nested header binding for its included
 * layout. mapBindings fills a four-slot array: the root at 0, the clear image at 1 and the edit
 * text at 3 through the id table, and the header binding at 2 through the include table.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to the header, so the pair
 * rebinds together.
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
 * Binding of im_activity_change_group_name (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivityChangeGroupNameBindingImpl extends ImActivityChangeGroupNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 4 matches the binding count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Under layout slot 0, the root, the include named header gets binding slot 2 and layout
    // R.layout.header.
    sIncludes.setIncludes(0,
        new String[] {"header"},
        new int[] {2},
        new int[] {com.renmerio.immodeule.R.layout.header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clear_iv, 1);
    // Id 3 skips slot 2, which the include table reserves for the header.
    sViewsWithIds.put(R.id.remark_et, 3);
  }

  private long mDirtyFlags = -1L;

  public ImActivityChangeGroupNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImActivityChangeGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.renmerio.immodeule.databinding.HeaderBinding) bindings[2]
        , (android.widget.EditText) bindings[3]);
    // Marks this binding as the header's container, so the header's rebind requests go through
    // this binding.
    setContainedBinding(this.headerView);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's pending state counts as this binding's, since executeBindings runs it too.
    if (headerView.hasPendingBindings()) {
      return true;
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
    // Runs the header's pending bindings right after clearing this flag.
    executeBindingsOn(headerView);
  }
}
