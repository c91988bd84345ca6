/*
 * Holds typed references to the nineteen views of the activity_account_find_password layout and
 * gives static ways to obtain them, either by inflating the layout or by binding to a tree already
 * built from it. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.activity_account_find_password, and the subclass chosen for that layout fills the final
 * fields through the protected constructor. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept one.
 * Callers use the public fields directly.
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

/**
 * Abstract so that a subclass supplies the views; each field is final, set exactly once in the
 * constructor, and never reassigned afterwards.
 */
public abstract class ActivityAccountFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountNameRoot;

  @NonNull
  public final LoginButton btnLogin;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRePassword;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView inputPasswordClose;

  @NonNull
  public final ImageView inputPasswordLook;

  @NonNull
  public final LinearLayout inputPasswordTool;

  @NonNull
  public final ImageView inputPhoneClose;

  @NonNull
  public final ImageView inputRePasswordClose;

  @NonNull
  public final ImageView inputRePasswordLook;

  @NonNull
  public final LinearLayout inputRePasswordTool;

  @NonNull
  public final LinearLayout inputRootView;

  @NonNull
  public final ImageView inputVerifyClose;

  @NonNull
  public final LoginToolbar loginToolbar;

  /**
   * The layout's root LinearLayout, taken by the subclass from slot 0 of the mapped views and not
   * found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view whose id is R.id.tv_timer, though the field is named tvTimer.
   */
  @NonNull
  public final TextView tvTimer;

  /**
   * Four EditText parameters follow one another (editPassword, editPhone, editRePassword,
   * editVerify), so reordering arguments of the same type still compiles but binds each field to
   * the wrong view.
   */
  protected ActivityAccountFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountName, LinearLayout accountNameRoot,
      LoginButton btnLogin, EditText editPassword, EditText editPhone, EditText editRePassword,
      EditText editVerify, ImageView inputPasswordClose, ImageView inputPasswordLook,
      LinearLayout inputPasswordTool, ImageView inputPhoneClose, ImageView inputRePasswordClose,
      ImageView inputRePasswordLook, LinearLayout inputRePasswordTool, LinearLayout inputRootView,
      ImageView inputVerifyClose, LoginToolbar loginToolbar, LinearLayout rootView,
      TextView tvTimer) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks, and is passed
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNameRoot = accountNameRoot;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editRePassword = editRePassword;
    this.editVerify = editVerify;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPhoneClose = inputPhoneClose;
    this.inputRePasswordClose = inputRePasswordClose;
    this.inputRePasswordLook = inputRePasswordLook;
    this.inputRePasswordTool = inputRePasswordTool;
    this.inputRootView = inputRootView;
    this.inputVerifyClose = inputVerifyClose;
    this.loginToolbar = loginToolbar;
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  /**
   * When attachToRoot is false, root only provides layout params for the new root view; when true,
   * the new tree is also added to root.
   */
  @NonNull
  public static ActivityAccountFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityAccountFindPasswordBinding>inflateInternal(inflater, R.layout.activity_account_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting tree stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountFindPasswordBinding>inflateInternal(inflater, R.layout.activity_account_find_password, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_account_find_password, since the lookup
   * is keyed by that layout id.
   */
  public static ActivityAccountFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountFindPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the downcast.
    return (ActivityAccountFindPasswordBinding)bind(component, view, R.layout.activity_account_find_password);
  }
}
