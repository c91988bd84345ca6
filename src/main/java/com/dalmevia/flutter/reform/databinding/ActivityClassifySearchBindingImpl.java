/*
 * Connects the activity_classify_search layout to its binding class. A static table maps each view
 * id to a slot, and the constructor fetches the views into those slots and hands them to the base
 * class. A dirty flag records whether a rebind is pending. The layout binds no variables and
 * observes no fields, so executeBindings only clears the flag.
 */
package com.dalmevia.flutter.reform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

/**
 * Binding of activity_classify_search (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityClassifySearchBindingImpl extends ActivityClassifySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 of the bindings array holds the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_edit, 1);
    sViewsWithIds.put(R.id.edit_search, 2);
    sViewsWithIds.put(R.id.flow_history, 3);
    sViewsWithIds.put(R.id.flow_you_like, 4);
    sViewsWithIds.put(R.id.image_clear, 5);
    sViewsWithIds.put(R.id.image_refresh, 6);
    sViewsWithIds.put(R.id.image_refresh_ly, 7);
    sViewsWithIds.put(R.id.mAcSearchCloseBtn, 8);
    sViewsWithIds.put(R.id.recycler_hot, 9);
    sViewsWithIds.put(R.id.relatvie_search_history, 10);
    sViewsWithIds.put(R.id.tvDismiss, 11);
    sViewsWithIds.put(R.id.tv_hot_title, 12);
    sViewsWithIds.put(R.id.tv_search, 13);
  }

  /**
   * Every bit is set at start, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityClassifySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 ids fill slots 1 to 13, and the root takes slot 0, so the array size is 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityClassifySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast must match the view's type in the
    // layout and the order of the base constructor's parameters; otherwise a ClassCastException
    // follows or two fields are swapped.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.renmerio.lib_common.widget.CpsTagFlowLayout) bindings[3]
        , (com.renmerio.lib_common.widget.CpsTagFlowLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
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
    // Answers true for any id and stores nothing.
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
