/*
 * Gives typed access to my_activity_message_setting: a title bar and a single
 * FormLayoutCommentLayout row, held in final fields that the constructor sets once. inflate builds
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from
 * it. Each short overload supplies DataBindingUtil.getDefaultComponent() to the deprecated form
 * that takes an explicit component.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.module_individual.R;

public abstract class MyActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FormLayoutCommentLayout flMessageSetting;

  /**
   * A subclass must pass the two views in this order after casting them from its binding array.
   */
  protected MyActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, FormLayoutCommentLayout flMessageSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flMessageSetting = flMessageSetting;
  }

  @NonNull
  public static MyActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is ignored when root is null, following LayoutInflater rules.
    return ViewDataBinding.<MyActivityMessageSettingBinding>inflateInternal(inflater, R.layout.my_activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to its own parent.
    return ViewDataBinding.<MyActivityMessageSettingBinding>inflateInternal(inflater, R.layout.my_activity_message_setting, null, false, component);
  }

  public static MyActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps an existing view; the cast relies on the view coming from
    // my_activity_message_setting.
    return (MyActivityMessageSettingBinding)bind(component, view, R.layout.my_activity_message_setting);
  }
}
