/*
 * Concrete binding for ly_personal_home_auth_popup that maps the inflated tree into a three-slot
 * array. It passes slots 1 and 2 to the parent as its TextViews and keeps slot 0 as the
 * ConstraintLayout root. With no variables or expressions, binding work reduces to a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.renmerio.module_individual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public class LyPersonalHomeAuthPopupBindingImpl extends LyPersonalHomeAuthPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for the tagged views. ly_auth_popup_title goes to bindings[1] and becomes
    // lyAuthPopupTitle, and mLyCommitClueBtn goes to bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_auth_popup_title, 1);
    sViewsWithIds.put(R.id.mLyCommitClueBtn, 2);
  }
  @NonNull
  private final ConstraintLayout constraintView;

  public LyPersonalHomeAuthPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LyPersonalHomeAuthPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.constraintView = (ConstraintLayout) bindings[0];
    // Clears the layout's binding tag on the root before setRootTag records this binding there.
    this.constraintView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and requestRebind then schedules
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The constructor's invalidateAll overwrites this with 0x1, because field initializers run right
   * after the super call.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
