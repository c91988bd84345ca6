/*
 * Connects the person chat setting screen's layout to Java code. The class holds final references
 * to its child views, the binding of an included header layout, and two bindable variables: a
 * PersonChatSettingViewModel and a group id string. All of the static inflate and bind helpers end
 * in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.im_activity_person_chat_setting, and the data binding library returns a concrete
 * subclass from there. The setters are abstract because that subclass must record which values
 * changed and schedule a rebind. Callers get an instance from inflate or bind, then supply the
 * model and group id.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.PersonChatSettingViewModel;

public abstract class ImActivityPersonChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addMemberIV;

  @NonNull
  public final LinearLayout blackListLL;

  @NonNull
  public final Switch blackListSW;

  @NonNull
  public final LinearLayout chatRecordLL;

  @NonNull
  public final LinearLayout functionsettingLayout;

  @NonNull
  public final ImageView headerIV;

  /**
   * Binding of the included header layout rather than a plain view; the constructor registers it
   * as a contained binding so it is rebound along with this one.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final LinearLayout noDisturbLL;

  @NonNull
  public final Switch noDisturbSW;

  @NonNull
  public final LinearLayout onLineLL;

  @NonNull
  public final Switch onLineSW;

  @NonNull
  public final LinearLayout remarkLL;

  @NonNull
  public final TextView remarkTV;

  @NonNull
  public final LinearLayout reportLL;

  @NonNull
  public final LinearLayout shopInfoLL;

  @NonNull
  public final LinearLayout shopLL;

  @NonNull
  public final Switch topSW;

  @NonNull
  public final TextView tvFunctionsetting;

  @NonNull
  public final TextView tvNames;

  /**
   * Set only through setModel in the subclass; it is null until a model is supplied, and getModel
   * returns the last value set.
   */
  @Bindable
  protected PersonChatSettingViewModel mModel;

  /**
   * Set only through setGroupId; it may stay null, and getGroupId returns it unchanged.
   */
  @Bindable
  protected String mGroupId;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  protected ImActivityPersonChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addMemberIV, LinearLayout blackListLL, Switch blackListSW,
      LinearLayout chatRecordLL, LinearLayout functionsettingLayout, ImageView headerIV,
      HeaderBinding headerView, TextView nameTV, LinearLayout noDisturbLL, Switch noDisturbSW,
      LinearLayout onLineLL, Switch onLineSW, LinearLayout remarkLL, TextView remarkTV,
      LinearLayout reportLL, LinearLayout shopInfoLL, LinearLayout shopLL, Switch topSW,
      TextView tvFunctionsetting, TextView tvNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberIV = addMemberIV;
    this.blackListLL = blackListLL;
    this.blackListSW = blackListSW;
    this.chatRecordLL = chatRecordLL;
    this.functionsettingLayout = functionsettingLayout;
    this.headerIV = headerIV;
    this.headerView = headerView;
    // Links the header binding to this one, so rebind requests raised inside the header are routed
    // through this binding instead of running on their own.
    setContainedBinding(this.headerView);
    this.nameTV = nameTV;
    this.noDisturbLL = noDisturbLL;
    this.noDisturbSW = noDisturbSW;
    this.onLineLL = onLineLL;
    this.onLineSW = onLineSW;
    this.remarkLL = remarkLL;
    this.remarkTV = remarkTV;
    this.reportLL = reportLL;
    this.shopInfoLL = shopInfoLL;
    this.shopLL = shopLL;
    this.topSW = topSW;
    this.tvFunctionsetting = tvFunctionsetting;
    this.tvNames = tvNames;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable PersonChatSettingViewModel model);

  @Nullable
  public PersonChatSettingViewModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, for the group id that is passed along when chat records are opened.
   */
  public abstract void setGroupId(@Nullable String groupId);

  @Nullable
  public String getGroupId() {
    return mGroupId;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ImActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.im_activity_person_chat_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates; the cast relies on that class
    // being this type's subclass.
    return ViewDataBinding.<ImActivityPersonChatSettingBinding>inflateInternal(inflater, R.layout.im_activity_person_chat_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and layout params from a
   * parent are not applied.
   */
  @NonNull
  public static ImActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.im_activity_person_chat_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImActivityPersonChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityPersonChatSettingBinding>inflateInternal(inflater, R.layout.im_activity_person_chat_setting, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from im_activity_person_chat_setting,
   * because the layout id below decides the binding type.
   */
  public static ImActivityPersonChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImActivityPersonChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here fixes the binding class the library
    // returns.
    return (ImActivityPersonChatSettingBinding)bind(component, view, R.layout.im_activity_person_chat_setting);
  }
}
