/*
 * Gives typed, final access to the views of the activity_bind_new_phone layout and offers static
 * ways to get a binding for it. Callers either inflate the layout through an inflate overload or
 * wrap an already inflated root view with bind. Every path ends in a ViewDataBinding helper keyed
 * by R.layout.activity_bind_new_phone. The overloads without a component argument only fill in
 * DataBindingUtil's default component. Once built, the object just hands out view references, and
 * nothing in it reads or changes those views.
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

public abstract class ActivityBindNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final LoginButton btnVerify;

  @NonNull
  public final CheckBox checkboxPact;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView editVerifyClose;

  @NonNull
  public final ImageView inputPhoneClose;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textPrivacyAgreement;

  /**
   * Only a subclass can call this protected constructor. Each view must come from the same
   * inflated tree as _root, because the fields are final and cannot be reassigned after this
   * point.
   */
  protected ActivityBindNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerify, LoginButton btnVerify, CheckBox checkboxPact, EditText editPhone,
      EditText editVerify, ImageView editVerifyClose, ImageView inputPhoneClose,
      LoginToolbar loginToolbar, LinearLayout rootView, TextView textPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerify = btnGetVerify;
    this.btnVerify = btnVerify;
    this.checkboxPact = checkboxPact;
    this.editPhone = editPhone;
    this.editVerify = editVerify;
    this.editVerifyClose = editVerifyClose;
    this.inputPhoneClose = inputPhoneClose;
    this.loginToolbar = loginToolbar;
    this.rootView = rootView;
    this.textPrivacyAgreement = textPrivacyAgreement;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever default component was registered with
    // DataBindingUtil, or null if none was set, and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters. With a null root, the layout_ attributes of the layout's top view are dropped.
    return ViewDataBinding.<ActivityBindNewPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form so the component lookup happens in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached, so the caller must attach
    // binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityBindNewPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone, null, false, component);
  }

  public static ActivityBindNewPhoneBinding bind(@NonNull View view) {
    // Use this when the view was already inflated elsewhere and only needs its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_bind_new_phone. The layout id tells
    // the library which binding to build around the existing view.
    return (ActivityBindNewPhoneBinding)bind(component, view, R.layout.activity_bind_new_phone);
  }
}
