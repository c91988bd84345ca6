/*
 * Concrete binding that shows a FeatureArrayBean's name in a single TextView, which is also the
 * layout root. setFilterBean stores the bean, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock.
 * If either bit is set, it reads the name and passes it to both the bold-selection adapter and the
 * text adapter.
 */
package com.renmerio.module_v2_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.BR;

public class ItemFeatureChildSelectTvStyleBindingImpl extends ItemFeatureChildSelectTvStyleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the layout's only view is the root itself, so mapBindings needs just one slot.
    sViewsWithIds = null;
  }

  /**
   * -1 sets every bit, so the binding counts as pending before its first pass.
   */
  private long mDirtyFlags = -1L;
  public ItemFeatureChildSelectTvStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemFeatureChildSelectTvStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tvItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and 0x1 is the bean's bit; the 0x3 mask in executeBindings
        // covers both.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the filterBean variable id is consumed, and any other id returns false so the caller
    // can tell it was not applied.
    if (BR.filterBean == variableId) {
      setFilterBean((com.renmerio.module_v2_home.empty.local.FeatureArrayBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterBean(@Nullable com.renmerio.module_v2_home.empty.local.FeatureArrayBean FilterBean) {
    this.mFilterBean = FilterBean;
    synchronized(this) {
      // OR keeps bits that are already pending, such as 0x2 from invalidateAll, so both are seen
      // by the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the property changed. This is separate from
    // scheduling the view update on the next line.
    notifyPropertyChanged(BR.filterBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them inside the lock means a setter that runs during this
      // pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renmerio.module_v2_home.empty.local.FeatureArrayBean filterBean = mFilterBean;
    java.lang.String tvItemNameFilterBeanGetName = null;

    // Example: after setFilterBean only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name
    // is read; after invalidateAll it is 0x2 and the same branch runs.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null, and null is what both adapters below
                // receive.
                if (filterBean != null) {
                    // read filterBean.getName()
                    tvItemNameFilterBeanGetName = filterBean.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both adapters get the same value, so if the source of the name changes, both calls need
        // to change with it.
        com.renmerio.lib_common.adapter.CommonBindingAdapters.setTextViewSelectBold(this.tvItemName, tvItemNameFilterBeanGetName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, tvItemNameFilterBeanGetName);
    }
  }
}
