/*
 * Connects an inflated activity_bind_new_phone view tree to its binding fields. mapBindings walks
 * the root once and fills an 11-slot array: slot 0 is the root, slots 1 to 10 are the views listed
 * in sViewsWithIds. The private constructor casts those slots to the types the base class stores.
 * No variables or observed fields are bound, so a rebind only clears the dirty flag.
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
 * Binding of activity_bind_new_phone (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityBindNewPhoneBindingImpl extends ActivityBindNewPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot the view lands in and must match the cast order in the private
    // constructor; e.g. editPhone is slot 4, cast to EditText as the fourth view argument.
    sViewsWithIds.put(R.id.btnGetVerify, 1);
    sViewsWithIds.put(R.id.btn_verify, 2);
    sViewsWithIds.put(R.id.checkboxPact, 3);
    sViewsWithIds.put(R.id.editPhone, 4);
    sViewsWithIds.put(R.id.editVerify, 5);
    sViewsWithIds.put(R.id.editVerifyClose, 6);
    sViewsWithIds.put(R.id.inputPhoneClose, 7);
    sViewsWithIds.put(R.id.loginToolbar, 8);
    sViewsWithIds.put(R.id.root_view, 9);
    sViewsWithIds.put(R.id.textPrivacyAgreement, 10);
  }

  /**
   * Any non-zero value means a rebind is pending. The constructor's invalidateAll replaces this
   * initial value with 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindNewPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 counts the root plus the 10 mapped views. It sizes the array the private constructor
    // reads up to index 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBindNewPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.renmerio.login.widget.LoginButton) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.renmerio.login.widget.LoginToolbar) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root links the view to this binding, so later lookups on that view find this
    // object instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under this object's lock, matching the read in hasPendingBindings and
    // the reset in executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flag; there are no included
      // bindings to ask as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled, and the value is not stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0 in the constructor), so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated here; clearing the flag is the whole rebind, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
