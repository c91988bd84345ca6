/*
 * Connects the views of fg_home_top_search_city_toolbar_layout to a binding object. A static table
 * maps five view ids to slots 1 to 5 of the array that mapBindings fills from the root, and slot 0
 * holds the root itself. The constructor casts those slots and hands them to the superclass.
 * Pending state lives in mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No variable or
 * observed field feeds any view, so a rebind only resets the flag.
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
 * Binding of fg_home_top_search_city_toolbar_layout (normally generated): views found through their ids, variables kept by their setters.
 */
public class FgHomeTopSearchCityToolbarLayoutBindingImpl extends FgHomeTopSearchCityToolbarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry gives a view's slot in the bindings array. For example,
    // m_hom_city_search_tool_bar_search_tv maps to slot 4, which the constructor passes as the
    // fourth view argument, cast to TextView.
    sViewsWithIds.put(R.id.homeFgTopToolBarRightNavLy, 1);
    sViewsWithIds.put(R.id.m_hom_city_search_tool_bar_city_tv, 2);
    sViewsWithIds.put(R.id.m_hom_city_search_tool_bar_search_btn, 3);
    sViewsWithIds.put(R.id.m_hom_city_search_tool_bar_search_tv, 4);
    sViewsWithIds.put(R.id.m_home_city_search_tool_bar_ly, 5);
  }

  /**
   * Starts with every bit set (-1), so hasPendingBindings is true until executeBindings resets the
   * flags.
   */
  private long mDirtyFlags = -1L;

  public FgHomeTopSearchCityToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 6 must cover slot 0 for the root plus the five slots named in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FgHomeTopSearchCityToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]);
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
