/*
 * Gives typed access to the title bar, the two FrameLayout rows with their Switches, and the
 * divider view of the im_activity_alertsetting layout, along with static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind, so callers never call the constructor themselves. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.immodeule.R;

public abstract class ImActivityAlertsettingBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FrameLayout flAlertNoSetting;

  @NonNull
  public final FrameLayout flAlertSetting;

  @NonNull
  public final View line;

  @NonNull
  public final Switch swAlertNoSetting;

  @NonNull
  public final Switch swAlertSetting;

  /**
   * Parameters arrive in alphabetical name order. The two FrameLayouts share a type, and so do the
   * two Switches, so a swapped argument would not fail any cast. The subclass alone must keep
   * flAlertSetting and flAlertNoSetting, and swAlertSetting and swAlertNoSetting, apart.
   */
  protected ImActivityAlertsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, FrameLayout flAlertNoSetting,
      FrameLayout flAlertSetting, View line, Switch swAlertNoSetting, Switch swAlertSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flAlertNoSetting = flAlertNoSetting;
    this.flAlertSetting = flAlertSetting;
    this.line = line;
    this.swAlertNoSetting = swAlertNoSetting;
    this.swAlertSetting = swAlertSetting;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only provides
   * layout params.
   */
  @NonNull
  public static ImActivityAlertsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-based overloads. The layout id fixed here is what makes the
   * returned object this type.
   */
  @NonNull
  @Deprecated
  public static ImActivityAlertsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityAlertsettingBinding>inflateInternal(inflater, R.layout.im_activity_alertsetting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static ImActivityAlertsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAlertsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityAlertsettingBinding>inflateInternal(inflater, R.layout.im_activity_alertsetting, null, false, component);
  }

  /**
   * Wraps a view already inflated from im_activity_alertsetting, using the default component.
   */
  public static ImActivityAlertsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityAlertsettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivityAlertsettingBinding)bind(component, view, R.layout.im_activity_alertsetting);
  }
}
