/*
 * Builds the binding for the home action-navigation layout. The public constructor has mapBindings
 * walk the root view once and fill a 19-slot array: slot 0 is the root, and slots 1 to 18 are the
 * views keyed by id in sViewsWithIds. The private constructor passes those slots to the superclass
 * as typed view fields. One dirty bit in mDirtyFlags marks a pending rebind: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it. Nothing is read from variables
 * or observed fields, so a bind only clears that bit.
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
 * Binding of layout_home_action_navigation (normally generated): views found through their ids, variables kept by their setters.
 */
public class LayoutHomeActionNavigationBindingImpl extends LayoutHomeActionNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. These slot numbers must match the indexes
    // cast in the private constructor, and 18 is the highest, hence the array size of 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_roots, 1);
    sViewsWithIds.put(R.id.asset_transaction_root, 2);
    sViewsWithIds.put(R.id.enterprise_service_live_image, 3);
    sViewsWithIds.put(R.id.enterprise_service_live_root, 4);
    sViewsWithIds.put(R.id.h_line, 5);
    sViewsWithIds.put(R.id.help_service_free_to_news, 6);
    sViewsWithIds.put(R.id.left_bottom_description, 7);
    sViewsWithIds.put(R.id.left_bottom_title, 8);
    sViewsWithIds.put(R.id.left_top_description, 9);
    sViewsWithIds.put(R.id.left_top_title, 10);
    sViewsWithIds.put(R.id.right_bottom_description, 11);
    sViewsWithIds.put(R.id.rightBottomTitle, 12);
    sViewsWithIds.put(R.id.right_top_description, 13);
    sViewsWithIds.put(R.id.rightTopTitle, 14);
    sViewsWithIds.put(R.id.ten_million_subsidies_left_image, 15);
    sViewsWithIds.put(R.id.ten_million_subsidies_right_image, 16);
    sViewsWithIds.put(R.id.ten_million_subsidies_root, 17);
    sViewsWithIds.put(R.id.vLine, 18);
  }

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's call to invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeActionNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the number of slots: the root at 0 plus the 18 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LayoutHomeActionNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields this binding listens to, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.view.View) bindings[18]);
    ((View) bindings[0]).setTag(null);
    // The root's own tag is cleared just before this, and setRootTag then records this binding on
    // the root view so the binding can be found again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass through executeBindings; until that
    // pass runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class happens under this object's lock.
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
    // Stores nothing and returns true for any id and value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered in the constructor, no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the bit is all a bind does, since no values feed the views. Afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
