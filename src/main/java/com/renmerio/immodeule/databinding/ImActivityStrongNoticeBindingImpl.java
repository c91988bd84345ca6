/*
 * Builds the strong-notice binding from an inflated view tree. mapBindings reads each view's id,
 * looks up its slot in sViewsWithIds and stores the view there, with the root in slot 0. The
 * private constructor casts slots 1 to 8 into the eight base fields in a fixed order. The layout
 * has no variables, so the constructor's invalidateAll and the later executeBindings only set and
 * clear mDirtyFlags.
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
 * Binding of im_activity_strong_notice (normally generated): views found through their ids, variables kept by their setters.
 */
public class ImActivityStrongNoticeBindingImpl extends ImActivityStrongNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example sw_callphone maps to slot 5 and switch_notice to slot 6, and the casts below
    // give both of them to SwitchCompat fields in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dgg_title_bar, 1);
    sViewsWithIds.put(R.id.fl_callphone, 2);
    sViewsWithIds.put(R.id.ll_modify_notice_endtime, 3);
    sViewsWithIds.put(R.id.ll_modify_notice_starttime, 4);
    sViewsWithIds.put(R.id.sw_callphone, 5);
    sViewsWithIds.put(R.id.switch_notice, 6);
    sViewsWithIds.put(R.id.tv_notice_endtime, 7);
    sViewsWithIds.put(R.id.tv_notice_starttime, 8);
  }

  /**
   * Starts with all bits set, so the binding is pending from creation.
   */
  private long mDirtyFlags = -1L;

  public ImActivityStrongNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the root plus the eight registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ImActivityStrongNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view at that id is another type, so the
    // layout and these casts must agree.
    super(bindingComponent, root, 0
        , (com.renmerio.cpsui.weight.comment.DggTitleBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on that root returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets the mask to the single bit used, so any pending state becomes exactly 0x1.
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
    // Clears the flag under the lock, so hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
