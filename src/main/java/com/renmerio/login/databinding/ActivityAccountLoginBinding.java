/*
 * Holds typed references to the eighteen views of the activity_account_login layout and offers
 * static ways to reach them, by inflating the layout or by binding a tree already inflated from
 * it. All inflate and bind overloads end in ViewDataBinding with R.layout.activity_account_login,
 * and the subclass picked for that layout sets the final fields through the protected constructor.
 * Overloads without a component obtain DataBindingUtil's default component and forward to the
 * deprecated overloads taking one. The fields match ActivityAccountBLoginBinding name for name,
 * but this class is tied to a different layout id.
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
import com.renmerio.login.widget.WorthMentioningView;

/**
 * Abstract so a subclass provides the views; every field is final and assigned once in the
 * constructor, so the references stay fixed.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountNameRoot;

  @NonNull
  public final LoginButton btnLogin;

  @NonNull
  public final CheckBox checkboxPact;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView inputPasswordClose;

  @NonNull
  public final ImageView inputPasswordLook;

  @NonNull
  public final LinearLayout inputPasswordTool;

  @NonNull
  public final ImageView inputPhoneClose;

  @NonNull
  public final LinearLayout inputRootView;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final LoginToolbar loginToolbar;

  /**
   * Root LinearLayout of the layout, filled by the subclass from slot 0 of the mapped views
   * instead of by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textPrivacyAgreement;

  @NonNull
  public final TextView toVerifyLogin;

  @NonNull
  public final WorthMentioningView worthLogin;

  /**
   * Fields are assigned by parameter position; swapping two arguments of one type, for example
   * textPrivacyAgreement and toVerifyLogin, compiles yet binds each field to the other view.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, LinearLayout accountNameRoot, LoginButton btnLogin,
      CheckBox checkboxPact, EditText editPassword, EditText editPhone, TextView forgetPassword,
      ImageView inputPasswordClose, ImageView inputPasswordLook, LinearLayout inputPasswordTool,
      ImageView inputPhoneClose, LinearLayout inputRootView, View lines, LoginToolbar loginToolbar,
      LinearLayout rootView, TextView textPrivacyAgreement, TextView toVerifyLogin,
      WorthMentioningView worthLogin) {
    // _localFieldCount is handed to ViewDataBinding before the view fields are set, telling it how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNameRoot = accountNameRoot;
    this.btnLogin = btnLogin;
    this.checkboxPact = checkboxPact;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.forgetPassword = forgetPassword;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPhoneClose = inputPhoneClose;
    this.inputRootView = inputRootView;
    this.lines = lines;
    this.loginToolbar = loginToolbar;
    this.rootView = rootView;
    this.textPrivacyAgreement = textPrivacyAgreement;
    this.toVerifyLogin = toVerifyLogin;
    this.worthLogin = worthLogin;
  }

  /**
   * If attachToRoot is false, root only supplies layout params for the inflated root; if true, the
   * tree is also added under root.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_account_login and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_account_login, as the lookup is keyed
   * by that layout id.
   */
  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast needed because the inherited bind returns the base type.
    return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
  }
}
