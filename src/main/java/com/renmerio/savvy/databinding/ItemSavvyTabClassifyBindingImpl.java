/*
 * Holds the two views of the classify tab item and one SavvyTab variable. The static table puts
 * image_bottom_lin in slot 1 and tabName in slot 2, and the constructor passes those slots to the
 * parent before marking the binding dirty. setTab stores the tab, raises the dirty bit, notifies
 * listeners and asks for a rebind. executeBindings only clears the bits, so no view is updated
 * from the tab.
 */
package com.renmerio.savvy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.savvy.entity.local.SavvyTab;

import com.renmerio.savvy.BR;
import com.renmerio.savvy.R;

/**
 * Binding of item_savvy_tab_classify (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemSavvyTabClassifyBindingImpl extends ItemSavvyTabClassifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The private constructor reads these slots as an ImageView and a TextView, so the casts must
    // fit the views behind these ids.
    sViewsWithIds.put(R.id.image_bottom_lin, 1);
    sViewsWithIds.put(R.id.tabName, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemSavvyTabClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root at index 0 plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSavvyTabClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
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
    boolean variableSet = true;
    // An id this layout lacks returns false. A value that is not a SavvyTab throws
    // ClassCastException, while null is accepted.
    if (BR.Tab == variableId) {
      setTab((SavvyTab) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTab(@Nullable SavvyTab tab) {
    this.mTab = tab;
    synchronized (this) {
      // OR keeps any bit already set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.Tab);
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
