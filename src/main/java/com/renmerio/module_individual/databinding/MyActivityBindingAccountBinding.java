/*
 * Gives typed access to the views of my_activity_binding_account: a title bar, a container
 * LinearLayout, and three FontIconView and TextView pairs. Each sits in a final field set once by
 * the constructor. The static inflate and bind methods build or wrap that layout, with the short
 * overloads passing DataBindingUtil.getDefaultComponent() to deprecated forms that call
 * ViewDataBinding.inflateInternal or bind with R.layout.my_activity_binding_account. The class is
 * abstract, so the instance returned is always a subclass built for this layout.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.module_individual.R;

public abstract class MyActivityBindingAccountBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FontIconView ivImageAlipay;

  @NonNull
  public final FontIconView ivImageQq;

  @NonNull
  public final FontIconView ivImageWechat;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * The parameters follow field-name order. The subclass passes slots 4, 9, 7, 5, 1, 10, 8 and 6
   * in that order, so adding or renaming a view means updating both lists.
   */
  protected MyActivityBindingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, FontIconView ivImageAlipay,
      FontIconView ivImageQq, FontIconView ivImageWechat, LinearLayout llCon,
      TextView tvBindAlipay, TextView tvBindQq, TextView tvBindWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.ivImageAlipay = ivImageAlipay;
    this.ivImageQq = ivImageQq;
    this.ivImageWechat = ivImageWechat;
    this.llCon = llCon;
    this.tvBindAlipay = tvBindAlipay;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
  }

  @NonNull
  public static MyActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the layout is then inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the shared inflate path; the layout id here decides which views the subclass expects
    // in its binding array.
    return ViewDataBinding.<MyActivityBindingAccountBinding>inflateInternal(inflater, R.layout.my_activity_binding_account, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so getRoot() must be added to a view tree by the
    // caller.
    return ViewDataBinding.<MyActivityBindingAccountBinding>inflateInternal(inflater, R.layout.my_activity_binding_account, null, false, component);
  }

  public static MyActivityBindingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivityBindingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of my_activity_binding_account for this cast to succeed.
    return (MyActivityBindingAccountBinding)bind(component, view, R.layout.my_activity_binding_account);
  }
}
