/*
 * Concrete binding for activity_account_b_login that finds views by id, passes them to the
 * abstract parent and tracks one dirty flag. The constructor walks the root once through
 * mapBindings using a static table from id to slot, clears the root's tag, registers this binding
 * on the root and schedules a first pass. setVariable stores nothing and onFieldChange reports no
 * change, so executeBindings only clears the flag, and hasPendingBindings turns false after each
 * pass.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

public class ActivityAccountBLoginBindingImpl extends ActivityAccountBLoginBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
   * take slots 1 to 17.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // No included layouts, so sIncludes stays null.
      ViewDataBinding.IncludedLayouts _includes = null;
      SparseIntArray _viewsWithIds = new SparseIntArray();
      _viewsWithIds.put(R.id.loginToolbar, 1);
      _viewsWithIds.put(R.id.accountNameRoot, 2);
      _viewsWithIds.put(R.id.accountName, 3);
      _viewsWithIds.put(R.id.inputRootView, 4);
      _viewsWithIds.put(R.id.editPhone, 5);
      _viewsWithIds.put(R.id.inputPhoneClose, 6);
      _viewsWithIds.put(R.id.editPassword, 7);
      _viewsWithIds.put(R.id.inputPasswordTool, 8);
      _viewsWithIds.put(R.id.inputPasswordClose, 9);
      _viewsWithIds.put(R.id.inputPasswordLook, 10);
      _viewsWithIds.put(R.id.checkboxPact, 11);
      _viewsWithIds.put(R.id.textPrivacyAgreement, 12);
      _viewsWithIds.put(R.id.btnLogin, 13);
      _viewsWithIds.put(R.id.toVerifyLogin, 14);
      _viewsWithIds.put(R.id.lines, 15);
      _viewsWithIds.put(R.id.forgetPassword, 16);
      _viewsWithIds.put(R.id.worthLogin, 17);
      sIncludes = _includes;
      sViewsWithIds = _viewsWithIds;
  }


  public ActivityAccountBLoginBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: the root in slot 0 plus 17 ids, so the highest slot, 17 for
    // worthLogin, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAccountBLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 because nothing is observed; each cast reads the slot the table gave
    // that id, e.g. accountName is bindings[3] since R.id.accountName was put at 3, while
    // arguments follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.renmerio.login.widget.LoginButton) bindings[13]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[15]
        , (com.renmerio.login.widget.LoginToolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (com.renmerio.login.widget.WorthMentioningView) bindings[17]
        );
    // Clears the tag that marked the root view, then setRootTag stores this binding on the root so
    // DataBindingUtil can later look it up from the view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Must come last, once all fields are set, so the first pass runs against a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; the field starts with all bits set, and this overwrites them with
        // the single flag.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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

  /**
   * Returns true for every variableId and keeps nothing; the value passed in is dropped.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock that invalidateAll and hasPendingBindings take, so other threads
    // see the long written whole.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
