/*
 * Declares typed handles for the fourteen views of the activity_set_password layout: two
 * EditTexts, four ImageViews, three LinearLayouts, three TextViews, a LoginButton and a
 * LoginToolbar. It also provides the static factories that create such a binding or attach one to
 * an existing view. The constructor copies its view arguments into final fields once. Every
 * inflate overload ends in inflateInternal and every bind overload in ViewDataBinding.bind, with
 * the shorter forms supplying DataBindingUtil's default component.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;
import com.renmerio.login.widget.LoginToolbar;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnConfirm;

  @NonNull
  public final TextView confirmPasswordTxt;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final ImageView inputPasswordClose;

  @NonNull
  public final ImageView inputPasswordCloseAgain;

  @NonNull
  public final ImageView inputPasswordLook;

  @NonNull
  public final ImageView inputPasswordLookAgain;

  @NonNull
  public final LinearLayout inputPasswordTool;

  @NonNull
  public final LinearLayout inputPasswordToolAgain;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final TextView mSetPwHint;

  @NonNull
  public final TextView newPasswordTxt;

  @NonNull
  public final LinearLayout setPasswordRoot;

  /**
   * The fourteen views follow _localFieldCount in alphabetical field order, matching the
   * assignments below, and a subclass must pass them in exactly this order. Two arguments of the
   * same type can be swapped without any compile error.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnConfirm, TextView confirmPasswordTxt, EditText editPassword,
      EditText editPasswordAgain, ImageView inputPasswordClose, ImageView inputPasswordCloseAgain,
      ImageView inputPasswordLook, ImageView inputPasswordLookAgain, LinearLayout inputPasswordTool,
      LinearLayout inputPasswordToolAgain, LoginToolbar loginToolbar, TextView mSetPwHint,
      TextView newPasswordTxt, LinearLayout setPasswordRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordCloseAgain = inputPasswordCloseAgain;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordLookAgain = inputPasswordLookAgain;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPasswordToolAgain = inputPasswordToolAgain;
    this.loginToolbar = loginToolbar;
    this.mSetPwHint = mSetPwHint;
    this.newPasswordTxt = newPasswordTxt;
    this.setPasswordRoot = setPasswordRoot;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there is nothing to attach to. With a parent, attachToRoot true adds the
    // inflated tree to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class registered for activity_set_password and
    // returns it typed as this class.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false, component), so the root comes back unattached.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library returns for this layout id.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
