/*
 * Connects an inflated activity_bind_phone view tree to its binding fields. mapBindings fills a
 * 9-slot array, with the root in slot 0 and the eight views in sViewsWithIds in slots 1 to 8. The
 * private constructor casts each slot to the type the base class stores. No variables or observed
 * fields are bound, so the dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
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
 * Binding of activity_bind_phone (normally generated): views found through their ids, variables kept by their setters.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots and follow the cast order below. Slots 3 and 4 are both
    // EditText, so swapping editPhone and editVerify here would still compile but give each field
    // the other view.
    sViewsWithIds.put(R.id.btnBindPhone, 1);
    sViewsWithIds.put(R.id.btnGetVerify, 2);
    sViewsWithIds.put(R.id.editPhone, 3);
    sViewsWithIds.put(R.id.editVerify, 4);
    sViewsWithIds.put(R.id.editVerifyClose, 5);
    sViewsWithIds.put(R.id.inputPhoneClose, 6);
    sViewsWithIds.put(R.id.loginToolbar, 7);
    sViewsWithIds.put(R.id.retrieve_root, 8);
  }

  /**
   * Starts non-zero so a binding counts as pending; the constructor's invalidateAll then sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 counts the root plus the 8 mapped views, matching the highest index, 8, read in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renmerio.login.widget.LoginButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.renmerio.login.widget.LoginToolbar) bindings[7]
        , (android.widget.LinearLayout) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets later lookups on this view find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once, so several invalidations before the
    // next frame collapse into one rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flag is checked; nothing is included from other layouts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to write to views; resetting the flag ends the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
