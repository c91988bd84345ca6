/*
 * Builds the menu binding: sViewsWithIds gives the eight view ids slots 1 to 8, mapBindings fills
 * a nine-slot array with the root in slot 0, and the private constructor casts slots 1 to 8 and
 * passes them to the parent in field order. One dirty bit, guarded by this object's lock, marks a
 * pending rebind; invalidateAll sets it and requests the rebind, and executeBindings only clears
 * it.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_menu_fragment_view (normally generated): views found through their ids, variables kept by their setters.
 */
public class CpImMenuFragmentViewBindingImpl extends CpImMenuFragmentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addressbook_group_ll, 1);
    sViewsWithIds.put(R.id.clear_ll, 2);
    sViewsWithIds.put(R.id.create_group_ll, 3);
    // Slots 4 and 5 hold plain Views, so the private constructor casts them to View rather than
    // LinearLayout.
    sViewsWithIds.put(R.id.grouo_qdsview, 4);
    sViewsWithIds.put(R.id.grouo_spview, 5);
    sViewsWithIds.put(R.id.ll_view_bg, 6);
    sViewsWithIds.put(R.id.setting_group_ll, 7);
    sViewsWithIds.put(R.id.setting_information_ll, 8);
  }

  private long mDirtyFlags = -1L;

  public CpImMenuFragmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: 9 slots, slot 0 for the root plus eight for the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CpImMenuFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]);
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
    // Accepts any id and value, stores nothing and returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without writing to any view, so a scheduled rebind only marks the binding
    // clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
