/*
 * Declares the typed view handles for the activity_input_verify layout, along with the factory
 * methods that create a binding for it or attach one to an existing view. Every inflate overload
 * ends in inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component. The four view fields are final and set once, by whatever subclass the library
 * builds for the layout.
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
import com.renmerio.login.widget.PinEntryEditText;

public abstract class ActivityInputVerifyBinding extends ViewDataBinding {
  @NonNull
  public final PinEntryEditText editPinEntry;

  @NonNull
  public final TextView getReacquire;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final TextView verifyToastTxt;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views must arrive in this exact order, because the subclass passes them positionally.
   */
  protected ActivityInputVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinEntryEditText editPinEntry, TextView getReacquire, LoginToolbar loginToolbar,
      TextView verifyToastTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPinEntry = editPinEntry;
    this.getReacquire = getReacquire;
    this.loginToolbar = loginToolbar;
    this.verifyToastTxt = verifyToastTxt;
  }

  @NonNull
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVerifyBinding>inflateInternal(inflater, R.layout.activity_input_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent layout parameters are applied and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVerifyBinding>inflateInternal(inflater, R.layout.activity_input_verify, null, false, component);
  }

  public static ActivityInputVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding rather than
    // this type.
    return (ActivityInputVerifyBinding)bind(component, view, R.layout.activity_input_verify);
  }
}
