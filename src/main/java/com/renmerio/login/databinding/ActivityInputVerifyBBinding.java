/*
 * Declares the binding for the activity_input_verify_b layout: five public final views and static
 * factories keyed by R.layout.activity_input_verify_b. Inflating creates a new tree, while bind
 * wraps one that exists. The forms without a component use DataBindingUtil's default one. The
 * fields cover a VerificationCodeInput for the code, the timer and reacquire TextViews, the
 * toolbar, and verifyToastTxt.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginToolbar;
import com.renmerio.login.widget.VerificationCodeInput;

public abstract class ActivityInputVerifyBBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInput etSmsCode;

  @NonNull
  public final TextView getReacquire;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView verifyToastTxt;

  /**
   * The three TextView parameters are adjacent and positional, so getReacquire, tvTimer and
   * verifyToastTxt can be swapped without a compile error.
   */
  protected ActivityInputVerifyBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInput etSmsCode, TextView getReacquire, LoginToolbar loginToolbar,
      TextView tvTimer, TextView verifyToastTxt) {
    // Base setup records the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.getReacquire = getReacquire;
    this.loginToolbar = loginToolbar;
    this.tvTimer = tvTimer;
    this.verifyToastTxt = verifyToastTxt;
  }

  @NonNull
  public static ActivityInputVerifyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only shapes the layout parameters.
    return ViewDataBinding.<ActivityInputVerifyBBinding>inflateInternal(inflater, R.layout.activity_input_verify_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerifyBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built detached, and the caller must attach its root.
    return ViewDataBinding.<ActivityInputVerifyBBinding>inflateInternal(inflater, R.layout.activity_input_verify_b, null, false, component);
  }

  public static ActivityInputVerifyBBinding bind(@NonNull View view) {
    // Binds a tree inflated earlier instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifyBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_input_verify_b.
    return (ActivityInputVerifyBBinding)bind(component, view, R.layout.activity_input_verify_b);
  }
}
