/*
 * Declares the binding for the activity_change_password layout: twenty public final view fields
 * plus static factories that inflate the layout or bind an existing root.
 * ActivityChangePasswordBindingImpl finds the views with mapBindings and passes them to the
 * protected constructor by slot. That constructor only copies them into fields. The password
 * inputs form three parallel sets (original, new, and "again"). Each set has an EditText, two
 * ImageViews (Close and Look), a LinearLayout (Tool) and a label TextView, so changes to one row
 * usually need matching changes to the other two.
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
 * Fields are final and public, so callers read views directly, for example
 * binding.editPasswordAgain.getText(), with no getter in between.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnConfirm;

  @NonNull
  public final LinearLayout changePasswordRoot;

  @NonNull
  public final TextView confirmPasswordTxt;

  @NonNull
  public final EditText editOriginalPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final TextView forgetPassword;

  /**
   * The Close, Look and Tool fields for the original password are matched by
   * inputPasswordClose/Look/Tool and inputPasswordCloseAgain/LookAgain/ToolAgain below, following
   * the same naming pattern.
   */
  @NonNull
  public final ImageView inputOriginalPasswordClose;

  @NonNull
  public final ImageView inputOriginalPasswordLook;

  @NonNull
  public final LinearLayout inputOriginalPasswordTool;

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

  /**
   * mHintTv is a plain TextView. Its content is never set in this binding, so any hint text has to
   * be written by the caller.
   */
  @NonNull
  public final TextView mHintTv;

  @NonNull
  public final TextView newPasswordTxt;

  @NonNull
  public final TextView originalPasswordTxt;

  /**
   * There are twenty view parameters in a fixed order that ActivityChangePasswordBindingImpl
   * follows. Several share a type (five ImageViews, four TextViews besides forgetPassword), so a
   * reordering would compile yet attach views to the wrong fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginButton btnConfirm, LinearLayout changePasswordRoot,
      TextView confirmPasswordTxt, EditText editOriginalPassword, EditText editPassword,
      EditText editPasswordAgain, TextView forgetPassword, ImageView inputOriginalPasswordClose,
      ImageView inputOriginalPasswordLook, LinearLayout inputOriginalPasswordTool,
      ImageView inputPasswordClose, ImageView inputPasswordCloseAgain, ImageView inputPasswordLook,
      ImageView inputPasswordLookAgain, LinearLayout inputPasswordTool,
      LinearLayout inputPasswordToolAgain, LoginToolbar loginToolbar, TextView mHintTv,
      TextView newPasswordTxt, TextView originalPasswordTxt) {
    // _localFieldCount is passed through unchanged. The subclass passes 0, which means no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.changePasswordRoot = changePasswordRoot;
    this.confirmPasswordTxt = confirmPasswordTxt;
    this.editOriginalPassword = editOriginalPassword;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.forgetPassword = forgetPassword;
    this.inputOriginalPasswordClose = inputOriginalPasswordClose;
    this.inputOriginalPasswordLook = inputOriginalPasswordLook;
    this.inputOriginalPasswordTool = inputOriginalPasswordTool;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordCloseAgain = inputPasswordCloseAgain;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordLookAgain = inputPasswordLookAgain;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPasswordToolAgain = inputPasswordToolAgain;
    this.loginToolbar = loginToolbar;
    this.mHintTv = mHintTv;
    this.newPasswordTxt = newPasswordTxt;
    this.originalPasswordTxt = originalPasswordTxt;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding the library creates, and
    // R.layout.activity_change_password maps to ActivityChangePasswordBindingImpl.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for activities that inflate first and call setContentView with the root
    // afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are ignored and the tree stays
    // detached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
