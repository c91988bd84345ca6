/*
 * Binds fragment_home_commodity: one pass over the inflated tree collects five views by id and
 * passes them, cast to their view types, to FragmentHomeCommodityBinding. No variables or
 * observable fields are bound, so a rebind only clears mDirtyFlags. The constructor ends by
 * marking the binding dirty and requesting a rebind.
 */
package com.renmerio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.home.R;

/**
 * Binding of fragment_home_commodity (normally generated): views found through their ids, variables kept by their setters.
 */
public class FragmentHomeCommodityBindingImpl extends FragmentHomeCommodityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the view's slot in the bindings array: commodity_ad_line lands in bindings[1]
    // and product_recycle in bindings[5]. That is why mapBindings is asked for 6 slots, slot 0
    // being the root.
    sViewsWithIds.put(R.id.commodity_ad_line, 1);
    sViewsWithIds.put(R.id.commodity_parent, 2);
    sViewsWithIds.put(R.id.commodity_smart, 3);
    sViewsWithIds.put(R.id.product_label_recycle, 4);
    sViewsWithIds.put(R.id.product_recycle, 5);
  }

  /**
   * -1 means dirty from the start; executeBindings sets it to 0 and invalidateAll to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class used in the layout; a different class there throws
    // ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.renmerio.home.weight.HomeCpsSmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the views and the root tag are in place, so the scheduled pass sees a
    // complete binding.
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
    // Any variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so a change notification never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
