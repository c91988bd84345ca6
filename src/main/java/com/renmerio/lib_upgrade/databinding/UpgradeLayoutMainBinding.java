/*
 * Gives typed, non-null references to the eleven views of the upgrade_layout_main layout, among
 * them the close icon, the content and download sections, the progress view, tvCancel and tvSure.
 * Its static inflate and bind overloads mirror UpgradeLayoutForcedBinding. Overloads without a
 * component use DataBindingUtil's default one and forward to deprecated versions that call
 * inflateInternal or bind with R.layout.upgrade_layout_main. A subclass must resolve the views and
 * pass them to the protected constructor in its parameter order.
 */
package com.renmerio.lib_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_upgrade.R;
import com.liys.view.LineProView;

public abstract class UpgradeLayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAllBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LineProView progressCircular;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout upRoot;

  /**
   * Stores each view as given, so the argument order must match the field each one fills; for
   * example, upRoot comes last.
   */
  protected UpgradeLayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llAllBtn, LinearLayout llContent, LinearLayout llDown,
      LineProView progressCircular, TextView tvCancel, TextView tvContent, TextView tvDownTitle,
      TextView tvSure, TextView tvTitle, LinearLayout upRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAllBtn = llAllBtn;
    this.llContent = llContent;
    this.llDown = llDown;
    this.progressCircular = progressCircular;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDownTitle = tvDownTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.upRoot = upRoot;
  }

  @NonNull
  public static UpgradeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeLayoutMainBinding>inflateInternal(inflater, R.layout.upgrade_layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<UpgradeLayoutMainBinding>inflateInternal(inflater, R.layout.upgrade_layout_main, null, false, component);
  }

  public static UpgradeLayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeLayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from upgrade_layout_main, which is the layout id passed to
    // ViewDataBinding.bind.
    return (UpgradeLayoutMainBinding)bind(component, view, R.layout.upgrade_layout_main);
  }
}
