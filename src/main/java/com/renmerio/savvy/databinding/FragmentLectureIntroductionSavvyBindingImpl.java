/*
 * Connects the introduction layout's six id'd views, a bridge web view, four text views and a
 * linear layout, to the base binding. mapBindings fills a seven-slot array from the id table, and
 * the private constructor passes slots 1 to 6, cast to those types, to the superclass. Because
 * nothing is bound, the dirty flag only marks a pending pass, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports, each under the instance lock.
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
 * Binding of fragment_lecture_introduction_savvy (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentLectureIntroductionSavvyBindingImpl extends FragmentLectureIntroductionSavvyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow this order, and the constructor casts bindings[5] to LinearLayout and
    // the others to text views or the web view, so a reordering here must be mirrored there.
    sViewsWithIds.put(R.id.bridgeView, 1);
    sViewsWithIds.put(R.id.tv_author_name, 2);
    sViewsWithIds.put(R.id.tv_author_tag, 3);
    sViewsWithIds.put(R.id.tv_savvy_class_room_info, 4);
    sViewsWithIds.put(R.id.tv_savvy_class_room_info_share, 5);
    sViewsWithIds.put(R.id.tv_savvy_title, 6);
  }

  /**
   * -1 sets every bit, so a pass is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentLectureIntroductionSavvyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLectureIntroductionSavvyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used.
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later pass.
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
    // Any id is accepted and nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass touches no view; it only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
