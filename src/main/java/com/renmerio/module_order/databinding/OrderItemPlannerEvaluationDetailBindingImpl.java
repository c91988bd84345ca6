/*
 * Binds one place of a given rating's face row, where the root is the ImageView and nothing else
 * is mapped. A drawable id given through setEvaluationEntity, or setVariable with
 * BR.evaluationEntity, is kept in mEvaluationEntity, sets bit 1 and asks for a rebind;
 * executeBindings copies and clears the flags under lock, then calls setImageResource on the root
 * only when that bit was set and the value is not null.
 */
package com.renmerio.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;

/**
 * Binding of order_item_planner_evaluation_detail (normally generated): views found through their ids, variables kept by their setters.
 */
public class OrderItemPlannerEvaluationDetailBindingImpl extends OrderItemPlannerEvaluationDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public OrderItemPlannerEvaluationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OrderItemPlannerEvaluationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields and no child views are passed; the root must be an ImageView, or the cast
    // in executeBindings throws.
    super(bindingComponent, root, 0);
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
    if (BR.evaluationEntity == variableId) {
      setEvaluationEntity((Integer) variable);
    } else {
      variableSet = false;
    }
    // False for any other id, so a caller setting variables generically learns this layout ignored
    // it.
    return variableSet;
  }

  public void setEvaluationEntity(@Nullable Integer evaluationEntity) {
    this.mEvaluationEntity = evaluationEntity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.evaluationEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a set made while the image is being applied
      // raises a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variable is the drawable of this place of the given rating (a face, chosen or not).
    if ((dirtyFlags & 0x1L) != 0 && mEvaluationEntity != null) {
      ((android.widget.ImageView) getRoot()).setImageResource(mEvaluationEntity);
    }
  }
}
