/*
 * Concrete binding for the edit layout. It maps the four views into the parent's fields and tracks
 * one dirty flag, since no variables are bound. invalidateAll sets the flag and requests a rebind,
 * and executeBindings only clears it.
 */
package com.renmerio.cpsui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;

public class LayoutRightCusEditBindingImpl extends LayoutRightCusEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View ID to slot index. Slot 0 is the root, so tv_hint is 1, ed_nickname is 2 and icon_del is
   * 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hint, 1);
    sViewsWithIds.put(R.id.ed_nickname, 2);
    sViewsWithIds.put(R.id.icon_del, 3);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public LayoutRightCusEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutRightCusEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, exposed as llMain. Each other index must match its entry in
    // sViewsWithIds.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tag the root carried from the layout once mapping is done.
    this.llMain.setTag(null);
    setRootTag(root);
    // Starts with the flag set, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // With no bound variables, any ID is accepted and its value ignored.
      return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
