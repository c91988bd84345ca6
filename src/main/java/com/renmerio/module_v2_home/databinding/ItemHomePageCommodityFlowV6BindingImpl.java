/*
 * Binds item_home_page_commodity_flow_v6 by mapping six id'd views into a seven-slot array and
 * passing them, cast, to the superclass constructor. The static map fixes which slot each id lands
 * in, and the constructor reads slots 1 to 6 in the order the superclass expects. The layout has
 * no variables, so the remaining state is a dirty flag. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * Binding of item_home_page_commodity_flow_v6 (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemHomePageCommodityFlowV6BindingImpl extends ItemHomePageCommodityFlowV6Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because index 0 is kept for the root; a new view needs slot 7 and an array
    // size of 8.
    sViewsWithIds.put(R.id.image_user_head, 1);
    sViewsWithIds.put(R.id.priceView, 2);
    sViewsWithIds.put(R.id.tag_flow, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_tag_label, 5);
    sViewsWithIds.put(R.id.unitView, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemHomePageCommodityFlowV6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 is the root plus six mapped views; for example, tv_tag_label goes to bindings[5] and
    // is cast to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHomePageCommodityFlowV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot listed in sViewsWithIds, so the two lists must change together;
    // index 4 is the ProductNameTextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.renmerio.lib_common.widget.CpsTagFlowLayout) bindings[3]
        , (com.renmerio.module_v2_home.weight.ProductNameTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after all six fields are stored so the scheduled bind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Narrows the initial all-ones value to bit 0; either nonzero value means pending.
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
    // True for every id, but nothing is stored, since no variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is written; resetting to 0 ends the pending state read by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
