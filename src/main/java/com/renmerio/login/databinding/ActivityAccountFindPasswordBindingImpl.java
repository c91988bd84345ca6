/*
 * Concrete binding for activity_account_find_password that locates views by id, hands them to the
 * abstract parent and keeps a single dirty flag. Construction walks the root once through
 * mapBindings with a static id-to-slot table, clears the root's tag, registers this binding on the
 * root and requests a first pass. setVariable keeps nothing and onFieldChange never reports a
 * change, so executeBindings just resets the flag, which turns hasPendingBindings false.
 */
package com.renmerio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

public class ActivityAccountFindPasswordBindingImpl extends ActivityAccountFindPasswordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id its slot in the bindings array; slot 0 is reserved for the root, so the 18
   * ids fill slots 1 to 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // No included layouts, so sIncludes is null.
      ViewDataBinding.IncludedLayouts _includes = null;
      SparseIntArray _viewsWithIds = new SparseIntArray();
      _viewsWithIds.put(R.id.loginToolbar, 1);
      _viewsWithIds.put(R.id.accountNameRoot, 2);
      _viewsWithIds.put(R.id.accountName, 3);
      _viewsWithIds.put(R.id.inputRootView, 4);
      _viewsWithIds.put(R.id.editPhone, 5);
      _viewsWithIds.put(R.id.inputPhoneClose, 6);
      // The only snake_case id here; it lands in slot 7 and ends up in the tvTimer field.
      _viewsWithIds.put(R.id.tv_timer, 7);
      _viewsWithIds.put(R.id.editVerify, 8);
      _viewsWithIds.put(R.id.inputVerifyClose, 9);
      _viewsWithIds.put(R.id.editPassword, 10);
      _viewsWithIds.put(R.id.inputPasswordTool, 11);
      _viewsWithIds.put(R.id.inputPasswordClose, 12);
      _viewsWithIds.put(R.id.inputPasswordLook, 13);
      _viewsWithIds.put(R.id.editRePassword, 14);
      _viewsWithIds.put(R.id.inputRePasswordTool, 15);
      _viewsWithIds.put(R.id.inputRePasswordClose, 16);
      _viewsWithIds.put(R.id.inputRePasswordLook, 17);
      _viewsWithIds.put(R.id.btnLogin, 18);
      sIncludes = _includes;
      sViewsWithIds = _viewsWithIds;
  }


  public ActivityAccountFindPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: the root at 0 plus 18 ids, so slot 18 for btnLogin is the last valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityAccountFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, hence 0; each cast reads the slot its id received, e.g. btnLogin is
    // bindings[18] because R.id.btnLogin was put at 18, and the argument order is the parent's
    // parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.renmerio.login.widget.LoginButton) bindings[18]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (com.renmerio.login.widget.LoginToolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        );
    // Removes the marker tag from the root, then setRootTag records this binding on the root so
    // DataBindingUtil can find it from that view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with bit 0, the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings to run later rather than immediately.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reset under the lock shared with invalidateAll and hasPendingBindings, so other threads read
    // a complete long value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
