/*
 * Finds the anchor item's avatar, description and name views and keeps one anchor-entity variable.
 * Setting the entity stores it, sets the single dirty bit, notifies property observers and queues
 * a rebind; executeBindings then only clears the flags.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.entity.SearchAnchorEntity;

import com.renmerio.module_live.BR;
import com.renmerio.module_live.R;

/**
 * Binding of item_search_anchor (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemSearchAnchorBindingImpl extends ItemSearchAnchorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the avatar, description and name take slots 1 to 3, matching the
    // casts below.
    sViewsWithIds.put(R.id.search_anchor_avatar, 1);
    sViewsWithIds.put(R.id.search_anchor_description, 2);
    sViewsWithIds.put(R.id.search_anchor_name, 3);
  }

  /**
   * Every bit is set until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSearchAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root plus three id views; for example, search_anchor_name lands in
    // bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSearchAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Makes the first frame run executeBindings.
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
    boolean variableSet = true;
    // Other ids return false, and a value that is not a SearchAnchorEntity fails the cast.
    if (BR.searchAnchor == variableId) {
      setSearchAnchor((SearchAnchorEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchAnchor(@Nullable SearchAnchorEntity searchAnchor) {
    this.mSearchAnchor = searchAnchor;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told before the rebind is queued.
    notifyPropertyChanged(BR.searchAnchor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags ends the pending state seen by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
