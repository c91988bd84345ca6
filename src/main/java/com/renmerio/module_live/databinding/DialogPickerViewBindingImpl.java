/*
 * Finds the picker dialog's three text views and four wheel views once, through an id-to-slot
 * table, and hands them to the base class. It declares no variables, so a rebind only clears the
 * dirty bit that invalidateAll sets.
 */
package com.renmerio.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.R;

/**
 * Binding of dialog_picker_view (normally generated): views found through their ids, variables kept by their setters.
 */
public class DialogPickerViewBindingImpl extends DialogPickerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pickerCancer, 1);
    sViewsWithIds.put(R.id.pickerConfirm, 2);
    sViewsWithIds.put(R.id.pickerDay, 3);
    sViewsWithIds.put(R.id.pickerMonth, 4);
    sViewsWithIds.put(R.id.pickerOther, 5);
    sViewsWithIds.put(R.id.pickerTitle, 6);
    sViewsWithIds.put(R.id.pickerYear, 7);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x1, the only bit used.
   */
  private long mDirtyFlags = -1L;

  public DialogPickerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root plus seven ids; for example, pickerYear lands in bindings[7], the
    // last argument below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogPickerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed local fields, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.lib.module_live.weight.LiveWheelView) bindings[3]
        , (com.lib.module_live.weight.LiveWheelView) bindings[4]
        , (com.lib.module_live.weight.LiveWheelView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.lib.module_live.weight.LiveWheelView) bindings[7]);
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
    // Reports any id as set, since there is nothing to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
