/*
 * Binds home_item_slide_navigation_v2. The id table puts menuIcon, menuLabel and menuName in slots
 * 1 to 3, and the constructor casts them to one ImageView and two TextViews. A CmsNavigationEntity
 * arrives through setVariable or setNavigationEntity. The setter stores it, sets bit 0 of
 * mDirtyFlags, notifies BR.navigationEntity listeners and requests a rebind. executeBindings only
 * resets the flags, so no view is written by this class.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.lib_common.bean.CmsNavigationEntity;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

/**
 * Binding of home_item_slide_navigation_v2 (normally generated): views found through their ids, variables kept by their setters.
 */
public class HomeItemSlideNavigationV2BindingImpl extends HomeItemSlideNavigationV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order decides the casts: slot 1 becomes an ImageView, and slots 2 and 3 become
    // TextViews, in that argument order.
    sViewsWithIds.put(R.id.menuIcon, 1);
    sViewsWithIds.put(R.id.menuLabel, 2);
    sViewsWithIds.put(R.id.menuName, 3);
  }

  private long mDirtyFlags = -1L;

  public HomeItemSlideNavigationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root slot plus three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeItemSlideNavigationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    // Any id other than BR.navigationEntity is refused with false, and no state changes.
    if (BR.navigationEntity == variableId) {
      // The cast accepts null; an object of another type throws ClassCastException.
      setNavigationEntity((CmsNavigationEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNavigationEntity(@Nullable CmsNavigationEntity navigationEntity) {
    this.mNavigationEntity = navigationEntity;
    synchronized (this) {
      // Uses OR so bits already pending are kept; executeBindings later zeroes the whole value.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told before the rebind is scheduled, and they see the new value
    // because it was stored first.
    notifyPropertyChanged(BR.navigationEntity);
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
