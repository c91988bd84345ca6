/*
 * Defines the typed view holder for the group chat settings layout: one public final field for
 * each view with an id, the included header's own binding, and two bindable variables, an Activity
 * and a GroupChatSettingViewModel. Callers get an instance through inflate or bind, and both
 * resolve R.layout.im_activity_group_chat_setting through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The setters for the two variables are implemented in ImActivityGroupChatSettingBindingImpl,
 * which stores them in mActivity and mViewModel; the getters here read those fields back.
 */
package com.renmerio.immodeule.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.GroupChatSettingViewModel;

/**
 * Abstract because setActivity and setViewModel are left to ImActivityGroupChatSettingBindingImpl.
 * Each view field is final and assigned once in the constructor, so a reference taken from it
 * stays the same for the binding's lifetime.
 */
public abstract class ImActivityGroupChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMemberLL;

  @NonNull
  public final LinearLayout chatRecordLL;

  @NonNull
  public final LinearLayout clGroupnotice;

  @NonNull
  public final TextView disbandGroupTV;

  @NonNull
  public final View dividerView;

  /**
   * Holds the binding of the included header layout rather than a plain View, so the header's own
   * bound views can be reached through it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final FontIconView ivRight;

  @NonNull
  public final RecyclerView memberRV;

  @NonNull
  public final Switch noDisturbSW;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final FrameLayout quitGroupLL;

  @NonNull
  public final TextView quitGroupTV;

  @NonNull
  public final LinearLayout reportLL;

  @NonNull
  public final LinearLayout teamNameLL;

  @NonNull
  public final TextView teamNameTV;

  @NonNull
  public final Switch topSW;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupNoticeName;

  /**
   * Null until setActivity is called; the subclass reads it when a click arrives.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Null until setViewModel is called; while it is null the subclass's click handlers do nothing
   * and the report row gets no listener.
   */
  @Bindable
  protected GroupChatSettingViewModel mViewModel;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * ViewDataBinding how many observed fields to track, and the subclass passes 1 for the header.
   */
  protected ImActivityGroupChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addMemberLL, LinearLayout chatRecordLL,
      LinearLayout clGroupnotice, TextView disbandGroupTV, View dividerView, HeaderBinding headerView,
      FontIconView ivRight, RecyclerView memberRV, Switch noDisturbSW, TextView numberTV,
      FrameLayout quitGroupLL, TextView quitGroupTV, LinearLayout reportLL, LinearLayout teamNameLL,
      TextView teamNameTV, Switch topSW, TextView tvGroupNotice, TextView tvGroupNoticeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberLL = addMemberLL;
    this.chatRecordLL = chatRecordLL;
    this.clGroupnotice = clGroupnotice;
    this.disbandGroupTV = disbandGroupTV;
    this.dividerView = dividerView;
    this.headerView = headerView;
    // Links the header binding to this one so that its rebind requests are carried out through
    // this binding's pass.
    setContainedBinding(this.headerView);
    this.ivRight = ivRight;
    this.memberRV = memberRV;
    this.noDisturbSW = noDisturbSW;
    this.numberTV = numberTV;
    this.quitGroupLL = quitGroupLL;
    this.quitGroupTV = quitGroupTV;
    this.reportLL = reportLL;
    this.teamNameLL = teamNameLL;
    this.teamNameTV = teamNameTV;
    this.topSW = topSW;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupNoticeName = tvGroupNoticeName;
  }

  /**
   * Null is accepted; the subclass still marks its dirty bit and notifies property listeners.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GroupChatSettingViewModel viewModel);

  @Nullable
  public GroupChatSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ImActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; component may be null.
    return ViewDataBinding.<ImActivityGroupChatSettingBinding>inflateInternal(inflater, R.layout.im_activity_group_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ImActivityGroupChatSettingBinding>inflateInternal(inflater, R.layout.im_activity_group_chat_setting, null, false, component);
  }

  @NonNull
  public static ImActivityGroupChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImActivityGroupChatSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (ImActivityGroupChatSettingBinding)bind(component, view, R.layout.im_activity_group_chat_setting);
  }
}
