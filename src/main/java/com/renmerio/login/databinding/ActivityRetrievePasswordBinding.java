/*
 * Holds final references to the sixteen views of the activity_retrieve_password layout: four
 * EditTexts, six ImageViews, three LinearLayouts, one TextView, one LoginButton and one
 * LoginToolbar. The constructor stores each view argument in its matching field in a single pass,
 * so the handles never change afterwards. Every inflate overload ends in inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil's default component.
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

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnGetSubmit;

  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView editVerifyClose;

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
  public final ImageView inputPhoneClose;

  @NonNull
  public final LoginToolbar loginToolbar;

  /**
   * retrieveRoot is the layout's outer LinearLayout; the subclass fills it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout retrieveRoot;

  /**
   * The sixteen view arguments follow _localFieldCount in alphabetical field order, matching the
   * assignments below. Swapping two arguments of the same type still compiles but points a field
   * at the wrong view.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginButton btnGetSubmit, TextView btnGetVerify, EditText editPassword,
      EditText editPasswordAgain, EditText editPhone, EditText editVerify,
      ImageView editVerifyClose, ImageView inputPasswordClose, ImageView inputPasswordCloseAgain,
      ImageView inputPasswordLook, ImageView inputPasswordLookAgain, LinearLayout inputPasswordTool,
      LinearLayout inputPasswordToolAgain, ImageView inputPhoneClose, LoginToolbar loginToolbar,
      LinearLayout retrieveRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetSubmit = btnGetSubmit;
    this.btnGetVerify = btnGetVerify;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.editPhone = editPhone;
    this.editVerify = editVerify;
    this.editVerifyClose = editVerifyClose;
    this.inputPasswordClose = inputPasswordClose;
    this.inputPasswordCloseAgain = inputPasswordCloseAgain;
    this.inputPasswordLook = inputPasswordLook;
    this.inputPasswordLookAgain = inputPasswordLookAgain;
    this.inputPasswordTool = inputPasswordTool;
    this.inputPasswordToolAgain = inputPasswordToolAgain;
    this.inputPhoneClose = inputPhoneClose;
    this.loginToolbar = loginToolbar;
    this.retrieveRoot = retrieveRoot;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and has the library build the binding subclass
    // registered for it. The returned object is therefore a concrete subclass, never this abstract
    // type itself.
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must then
    // add to a hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, component);
  }

  public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast narrows the library's general
    // ViewDataBinding result.
    return (ActivityRetrievePasswordBinding)bind(component, view, R.layout.activity_retrieve_password);
  }
}
