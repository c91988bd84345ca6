/*
 * Abstract base of the activity_register binding: it holds the views a subclass takes from the
 * inflated layout as final public fields. inflate builds the layout through
 * ViewDataBinding.inflateInternal with R.layout.activity_register, either with a given parent or,
 * in the shorter forms, with no parent and not attached. bind wraps a view already inflated from
 * that layout. Every overload without a component passes DataBindingUtil's default component, so
 * the deprecated forms are the only way to supply another.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Typed holder for the 14 views of activity_register (normally generated), the root included as rootView.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final LoginButton btnLogin;

  @NonNull
  public final CheckBox checkboxPact;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView editVerifyClose;

  @NonNull
  public final ImageView inputPasswordClose;

  @NonNull
  public final ImageView inputPasswordLook;

  @NonNull
  public final LinearLayout inputPasswordTool;

  @NonNull
  public final ImageView inputPhoneClose;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textPrivacyAgreement;

  /**
   * Views are passed by position, so callers must keep this exact order. Several share a type
   * (three EditTexts, four ImageViews), so a swap compiles but fills the wrong field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerify, LoginButton btnLogin, CheckBox checkboxPact, EditText editPassword, EditText editPhone, EditText editVerify, ImageView editVerifyClose, ImageView inputPasswordClose, ImageView inputPasswordLook, LinearLayout inputPasswordTool, ImageView inputPhoneClose, LoginToolbar loginToolbar, LinearLayout rootView, TextView textPrivacyAgreement) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerify = btnGetVerify;
    this.btnLogin = btnLogin;
    this.checkboxPact = checkboxPact;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editVerify = editVerify;
    this.editVerifyClose = editVerifyClose;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPhoneClose = inputPhoneClose;
    this.loginToolbar = loginToolbar;
    this.rootView = rootView;
    this.textPrivacyAgreement = textPrivacyAgreement;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. The result is cast to this abstract type; the object itself
    // is whatever binding the mapper builds for this layout.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no layout params from a container and is not added anywhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for the view. The result is cast to
    // this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
