/*
 * Declares the binding for the activity_input_phone layout: nine public final view fields and
 * static factories that inflate the layout or wrap an existing root. ActivityInputPhoneBindingImpl
 * finds the views by id and hands them to the protected constructor, which stores them. Besides
 * the phone EditText and its clear icon, it exposes an area-code TextView (tvAreaCode, id
 * tv_area_code), the agreement CheckBox with its text, the LoginButton, and a WorthMentioningView.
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

public abstract class ActivityInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnBindPhone;

  @NonNull
  public final CheckBox checkboxPact;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView inputPhoneClose;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textPrivacyAgreement;

  /**
   * The field name tvAreaCode differs from its view id, tv_area_code, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final WorthMentioningView worthLogin;

  /**
   * The parameter order is fixed by ActivityInputPhoneBindingImpl, which passes bindings[7],
   * bindings[5] and so on. The two TextViews sit next to each other, so swapping them would
   * compile silently.
   */
  protected ActivityInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnBindPhone, CheckBox checkboxPact, EditText editPhone,
      ImageView inputPhoneClose, LoginToolbar loginToolbar, LinearLayout rootView,
      TextView textPrivacyAgreement, TextView tvAreaCode, WorthMentioningView worthLogin) {
    // The Impl passes 0 for _localFieldCount, so nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.checkboxPact = checkboxPact;
    this.editPhone = editPhone;
    this.inputPhoneClose = inputPhoneClose;
    this.loginToolbar = loginToolbar;
    this.rootView = rootView;
    this.textPrivacyAgreement = textPrivacyAgreement;
    this.tvAreaCode = tvAreaCode;
    this.worthLogin = worthLogin;
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes the library return the ActivityInputPhoneBindingImpl
    // subclass.
    return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller attaches the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityInputPhoneBinding>inflateInternal(inflater, R.layout.activity_input_phone, null, false, component);
  }

  public static ActivityInputPhoneBinding bind(@NonNull View view) {
    // For a root view that was already inflated from activity_input_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's layout really is activity_input_phone.
    return (ActivityInputPhoneBinding)bind(component, view, R.layout.activity_input_phone);
  }
}
