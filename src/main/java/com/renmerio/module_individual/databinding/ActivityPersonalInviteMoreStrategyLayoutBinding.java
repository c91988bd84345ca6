/*
 * Gives typed access to the page's RecyclerView and CpsSmartRefreshLayout, plus the standard ways
 * to get a binding for activity_personal_invite_more_strategy_layout. Inflate overloads reach
 * inflateInternal with that layout id, and bind overloads reach ViewDataBinding.bind with it. The
 * versions without a component add DataBindingUtil.getDefaultComponent(). The subclass passes the
 * cast views to the protected constructor, which assigns both final fields once.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

/**
 * Views of the strategy list.
 */
public abstract class ActivityPersonalInviteMoreStrategyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView acStrategyList;

  @NonNull
  public final CpsSmartRefreshLayout acStrategyRefreshLy;

  /**
   * Both views are assigned only here and never reassigned; the count passed up is 0.
   */
  protected ActivityPersonalInviteMoreStrategyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView acStrategyList,
      CpsSmartRefreshLayout acStrategyRefreshLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acStrategyList = acStrategyList;
    this.acStrategyRefreshLy = acStrategyRefreshLy;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityPersonalInviteMoreStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteMoreStrategyLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_more_strategy_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller decides where the view goes.
   */
  @NonNull
  public static ActivityPersonalInviteMoreStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteMoreStrategyLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_more_strategy_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivityPersonalInviteMoreStrategyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInviteMoreStrategyLayoutBinding)bind(component, view, R.layout.activity_personal_invite_more_strategy_layout);
  }
}
