/*
 * Connects the inflated layout's views to the base binding's fields: a static table gives each
 * view id a slot in the array that mapBindings fills, and the private constructor hands those
 * slots, cast to their widget types, to the superclass. No variables or observable fields are
 * bound, so the dirty flag only records that a pass is pending. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it, always under
 * the instance lock.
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
 * Binding of dialog_savvy_small_video_comment_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class DialogSavvySmallVideoCommentLayoutBindingImpl extends DialogSavvySmallVideoCommentLayoutBinding {

  /**
   * Stays null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these ids take slots 1 to 5, which the private constructor indexes
    // in the same order, so the two lists must change together.
    sViewsWithIds.put(R.id.dialog_savvy_small_comment_ly, 1);
    sViewsWithIds.put(R.id.dialog_savvy_small_comment_video_close_btn, 2);
    sViewsWithIds.put(R.id.dialog_savvy_small_comment_video_title, 3);
    sViewsWithIds.put(R.id.dialog_savvy_small_video_comment_list_view, 4);
    sViewsWithIds.put(R.id.dialog_savvy_small_video_comment_refresh_view, 5);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from construction until the first pass.
   */
  private long mDirtyFlags = -1L;

  public DialogSavvySmallVideoCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSavvySmallVideoCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
    // track.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so that it can be looked up again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used, because nothing else can change.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than running it now.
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
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass writes nothing to the views; it only clears the flag under the same lock that
      // invalidateAll uses.
      mDirtyFlags = 0;
    }
  }
}
