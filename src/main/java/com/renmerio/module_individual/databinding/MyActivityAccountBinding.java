/*
 * Gives typed access to my_activity_account: a title bar and five FormLayoutCommentLayout rows in
 * final fields, plus one @Bindable AccountViewModel variable. inflate and bind end in
 * ViewDataBinding.inflateInternal or bind with R.layout.my_activity_account, and the short
 * overloads supply DataBindingUtil.getDefaultComponent(). The model is written only through the
 * abstract setModel, which MyActivityAccountBindingImpl implements by storing it, flagging it
 * dirty and requesting a rebind. getModel just reads the field back.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.account.AccountViewModel;

public abstract class MyActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final FormLayoutCommentLayout clBinding;

  @NonNull
  public final FormLayoutCommentLayout clLogoff;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FormLayoutCommentLayout flPassword;

  @NonNull
  public final FormLayoutCommentLayout flPayPassword;

  @NonNull
  public final FormLayoutCommentLayout flPhone;

  /**
   * This is null until setModel runs. It is protected so the subclass can read it when a click
   * arrives.
   */
  @Bindable
  protected AccountViewModel mModel;

  /**
   * The parameters are in field-name order, so the subclass's casts must pair each binding slot
   * with the right parameter.
   */
  protected MyActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormLayoutCommentLayout clBinding, FormLayoutCommentLayout clLogoff,
      DggTitleBar dggTitleBar, FormLayoutCommentLayout flPassword,
      FormLayoutCommentLayout flPayPassword, FormLayoutCommentLayout flPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.clLogoff = clLogoff;
    this.dggTitleBar = dggTitleBar;
    this.flPassword = flPassword;
    this.flPayPassword = flPayPassword;
    this.flPhone = flPhone;
  }

  /**
   * The implementation stores the value in mModel and requests a rebind; null is accepted and
   * leaves no model bound.
   */
  public abstract void setModel(@Nullable AccountViewModel model);

  @Nullable
  public AccountViewModel getModel() {
    // This returns null before any setModel call, so callers must check it.
    return mModel;
  }

  @NonNull
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with R.layout.my_activity_account fixing which layout is built.
    return ViewDataBinding.<MyActivityAccountBinding>inflateInternal(inflater, R.layout.my_activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<MyActivityAccountBinding>inflateInternal(inflater, R.layout.my_activity_account, null, false, component);
  }

  public static MyActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_activity_account for the cast to hold.
    return (MyActivityAccountBinding)bind(component, view, R.layout.my_activity_account);
  }
}
