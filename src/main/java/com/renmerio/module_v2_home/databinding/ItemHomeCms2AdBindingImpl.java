/*
 * Builds the binding for item_home_cms_2_ad. The id table assigns five views to slots 1 to 5,
 * mapBindings fills a six-slot array from the root, and the constructor casts the slots for the
 * superclass. A CmsAdEntity arrives through setVariable or setAdEntity. That path stores it, sets
 * bit 0 of mDirtyFlags, notifies BR.adEntity listeners and requests a rebind. executeBindings only
 * clears the flags, so the entity reaches no view through this class.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

import com.renmerio.module_v2_home.BR;
import com.renmerio.module_v2_home.R;

/**
 * Binding of item_home_cms_2_ad (normally generated): views found through their ids, variables kept by their setters.
 */
public class ItemHomeCms2AdBindingImpl extends ItemHomeCms2AdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 4 are cast to LinearLayout, slots 2 and 3 to TextView and slot 5 to ImageView;
    // the constructor's argument order follows these numbers.
    sViewsWithIds.put(R.id.home_ads_item_time_ly, 1);
    sViewsWithIds.put(R.id.home_ads_item_des_title, 2);
    sViewsWithIds.put(R.id.home_ads_item_title, 3);
    sViewsWithIds.put(R.id.home_ads_item_title_ly, 4);
    sViewsWithIds.put(R.id.image_ad, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemHomeCms2AdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 = the root slot plus five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHomeCms2AdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]);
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
    // Only BR.adEntity is handled; any other id returns false and changes nothing.
    if (BR.adEntity == variableId) {
      // Null passes the cast, but a non-null value of another type throws ClassCastException.
      setAdEntity((CmsAdEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdEntity(@Nullable CmsAdEntity adEntity) {
    // mAdEntity is the @Bindable field of the superclass, which getAdEntity returns.
    this.mAdEntity = adEntity;
    synchronized (this) {
      // The bit is ORed in, so flags that are already set are kept until executeBindings zeroes
      // them.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified after the field is written, so they read the new value.
    notifyPropertyChanged(BR.adEntity);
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
