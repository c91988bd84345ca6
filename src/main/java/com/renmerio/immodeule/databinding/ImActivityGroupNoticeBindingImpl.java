/*
 * Builds the binding for the group notice screen. A static table maps nine view ids to slots 1 to
 * 9. The constructor has the library walk the inflated tree into a ten-slot array and passes the
 * typed views to the parent's fields. A single dirty flag is the only state: it starts with every
 * bit set, invalidateAll resets it to 1 and schedules a rebind, and executeBindings clears it with
 * nothing else to apply.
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
 * Binding of im_activity_group_notice (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivityGroupNoticeBindingImpl extends ImActivityGroupNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must stay in step with the casts in the private constructor, because slot 0 is
    // reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_topview, 1);
    sViewsWithIds.put(R.id.dgg_title_bar, 2);
    sViewsWithIds.put(R.id.et_notice, 3);
    sViewsWithIds.put(R.id.img_header, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.sl_notice, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tv_notice, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
  }

  private long mDirtyFlags = -1L;

  public ImActivityGroupNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root in slot 0 plus the nine mapped ids, so it must cover the highest
    // slot, 9, with the root added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ImActivityGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view returns this
    // instance instead of building another.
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
