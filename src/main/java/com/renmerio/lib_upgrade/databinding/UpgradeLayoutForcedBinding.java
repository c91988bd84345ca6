/*
 * Gives typed, non-null references to the views of the upgrade_layout_forced layout, plus static
 * factories that create or attach that layout through ViewDataBinding. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call inflateInternal or bind with R.layout.upgrade_layout_forced. The constructor
 * only stores views that a subclass such as UpgradeLayoutForcedBindingImpl has already looked up,
 * so the fields are fixed once the binding is built.
 */
package com.renmerio.lib_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_upgrade.R;
import com.liys.view.LineProView;

public abstract class UpgradeLayoutForcedBinding extends ViewDataBinding {
  @NonNull
  public final LineProView progressCircular;

  @NonNull
  public final AppCompatImageView upgradeIvAppLogo;

  @NonNull
  public final AppCompatImageView upgradeIvClose;

  @NonNull
  public final LinearLayoutCompat upgradeIvLlAppInfo;

  @NonNull
  public final ProgressBar upgradeProgressBar;

  @NonNull
  public final AppCompatTextView upgradeTvApp;

  @NonNull
  public final AppCompatTextView upgradeTvAppInfo;

  @NonNull
  public final TextView upgradeTvNotices;

  @NonNull
  public final TextView upgradeTvSure;

  @NonNull
  public final AppCompatTextView upgradeTvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * UpgradeLayoutForcedBindingImpl passes 0.
   */
  protected UpgradeLayoutForcedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineProView progressCircular, AppCompatImageView upgradeIvAppLogo,
      AppCompatImageView upgradeIvClose, LinearLayoutCompat upgradeIvLlAppInfo,
      ProgressBar upgradeProgressBar, AppCompatTextView upgradeTvApp,
      AppCompatTextView upgradeTvAppInfo, TextView upgradeTvNotices, TextView upgradeTvSure,
      AppCompatTextView upgradeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.upgradeIvAppLogo = upgradeIvAppLogo;
    this.upgradeIvClose = upgradeIvClose;
    this.upgradeIvLlAppInfo = upgradeIvLlAppInfo;
    this.upgradeProgressBar = upgradeProgressBar;
    this.upgradeTvApp = upgradeTvApp;
    this.upgradeTvAppInfo = upgradeTvAppInfo;
    this.upgradeTvNotices = upgradeTvNotices;
    this.upgradeTvSure = upgradeTvSure;
    this.upgradeTvTitle = upgradeTvTitle;
  }

  @NonNull
  public static UpgradeLayoutForcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null only when attachToRoot is false; when it is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeLayoutForcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeLayoutForcedBinding>inflateInternal(inflater, R.layout.upgrade_layout_forced, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeLayoutForcedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeLayoutForcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<UpgradeLayoutForcedBinding>inflateInternal(inflater, R.layout.upgrade_layout_forced, null, false, component);
  }

  public static UpgradeLayoutForcedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeLayoutForcedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from upgrade_layout_forced; the cast assumes
    // ViewDataBinding.bind built a binding for that layout.
    return (UpgradeLayoutForcedBinding)bind(component, view, R.layout.upgrade_layout_forced);
  }
}
