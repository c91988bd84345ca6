/*
 * Holds the views of the activity_bind_phone layout as public final fields and builds or looks up
 * a binding for that layout. The inflate overloads create a new view tree, and bind wraps one that
 * already exists. Both routes pass R.layout.activity_bind_phone to ViewDataBinding, and the
 * shorter overloads supply DataBindingUtil's default component. Unlike the bind-new-phone binding,
 * this one exposes a retrieveRoot LinearLayout and a btnBindPhone button, and it has no checkbox
 * or privacy text fields.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnBindPhone;

  @NonNull
  public final TextView btnGetVerify;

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
  public final LinearLayout retrieveRoot;

  /**
   * The parameters are positional: swapping two of the same type, such as the two EditTexts or the
   * two ImageViews, still compiles but binds the wrong view to a field.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnBindPhone, TextView btnGetVerify, EditText editPhone, EditText editVerify,
      ImageView editVerifyClose, ImageView inputPhoneClose, LoginToolbar loginToolbar,
      LinearLayout retrieveRoot) {
    // Java requires the base class to be set up first, so the root and observed-field count are
    // recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnGetVerify = btnGetVerify;
    this.editPhone = editPhone;
    this.editVerify = editVerify;
    this.editVerifyClose = editVerifyClose;
    this.inputPhoneClose = inputPhoneClose;
    this.loginToolbar = loginToolbar;
    this.retrieveRoot = retrieveRoot;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the registered default component, which is null if none was set, so callers do not
    // need to deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root at once, and root may be
    // null when no parent is known yet.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that the detached-inflation logic lives only in the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from, or the cast to
    // ActivityBindPhoneBinding does not hold.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
