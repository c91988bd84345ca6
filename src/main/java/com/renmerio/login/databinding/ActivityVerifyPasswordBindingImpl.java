/*
 * Binds the verify-password screen: seven views found by id are cast into the base class fields.
 * They include the password field, its clear and visibility icons, the verify button and the
 * toolbar. No variables exist, so binding work is limited to a dirty flag that the constructor
 * sets and executeBindings clears.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

/**
 * Binding of activity_verify_password (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityVerifyPasswordBindingImpl extends ActivityVerifyPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers pair each id with a cast in the private constructor, and the two must keep the
    // same numbering.
    sViewsWithIds.put(R.id.btn_verify, 1);
    sViewsWithIds.put(R.id.editPassword, 2);
    sViewsWithIds.put(R.id.inputPasswordClose, 3);
    sViewsWithIds.put(R.id.inputPasswordLook, 4);
    sViewsWithIds.put(R.id.inputPasswordTool, 5);
    sViewsWithIds.put(R.id.loginToolbar, 6);
    sViewsWithIds.put(R.id.root_view, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityVerifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus seven view slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityVerifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.login.widget.LoginButton) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.renmerio.login.widget.LoginToolbar) bindings[6]
        , (android.widget.LinearLayout) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding pending and requests a pass, which only clears the flag.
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
    // Returns true for any id although nothing is stored.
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
