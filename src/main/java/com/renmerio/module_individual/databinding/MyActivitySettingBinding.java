/*
 * Holds final typed handles to the title bar, six form rows and the log-out TextView of
 * my_activity_setting, plus static factories that produce them. Factories without a component
 * fetch the default one and delegate to the ones that take it, which pass
 * R.layout.my_activity_setting to the base class. bind looks up an existing view tree by the same
 * id and casts the result.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.module_individual.R;

/**
 * Rows of the settings page and the log-out button.
 */
public abstract class MyActivitySettingBinding extends ViewDataBinding {
  /**
   * Set from slot 1 by the subclass and never reassigned.
   */
  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * Slots 2 to 7 are the six FormLayoutCommentLayout rows, in the order of the constructor
   * parameters.
   */
  @NonNull
  public final FormLayoutCommentLayout flAbout;

  @NonNull
  public final FormLayoutCommentLayout flAccount;

  @NonNull
  public final FormLayoutCommentLayout flClear;

  @NonNull
  public final FormLayoutCommentLayout flConnectionCustomer;

  @NonNull
  public final FormLayoutCommentLayout flMessageSetting;

  @NonNull
  public final FormLayoutCommentLayout flPersonalizedRecommend;

  /**
   * Slot 8, the only TextView handle here.
   */
  @NonNull
  public final TextView tvLoginOut;

  /**
   * Parameter order must match the casts in the subclass, since six parameters share one type and
   * a swap would still compile.
   */
  protected MyActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar,
      FormLayoutCommentLayout flAbout,
      FormLayoutCommentLayout flAccount,
      FormLayoutCommentLayout flClear,
      FormLayoutCommentLayout flConnectionCustomer,
      FormLayoutCommentLayout flMessageSetting,
      FormLayoutCommentLayout flPersonalizedRecommend,
      TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flAbout = flAbout;
    this.flAccount = flAccount;
    this.flClear = flClear;
    this.flConnectionCustomer = flConnectionCustomer;
    this.flMessageSetting = flMessageSetting;
    this.flPersonalizedRecommend = flPersonalizedRecommend;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, then goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies its
    // layout params.
    return ViewDataBinding.<MyActivitySettingBinding>inflateInternal(inflater, R.layout.my_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<MyActivitySettingBinding>inflateInternal(inflater, R.layout.my_activity_setting, null, false, component);
  }

  public static MyActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id.
    return (MyActivitySettingBinding)bind(component, view, R.layout.my_activity_setting);
  }
}
