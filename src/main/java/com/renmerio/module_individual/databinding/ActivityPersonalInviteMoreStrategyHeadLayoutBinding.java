/*
 * Wraps two views of activity_personal_invite_more_strategy_head_layout, an ImageView and a
 * LinearLayout, and supplies factory methods for the layout. Inflate overloads pass
 * R.layout.activity_personal_invite_more_strategy_head_layout to inflateInternal, and bind
 * overloads pass it to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass casts the views and passes them to the
 * protected constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Head of the strategy list: the guide banner.
 */
public abstract class ActivityPersonalInviteMoreStrategyHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mHeadGuidImg;

  /**
   * Comes from slot 2, under the same rules as mHeadGuidImg.
   */
  @NonNull
  public final LinearLayout mTopAdLy;

  /**
   * _localFieldCount comes as 0, since nothing is observed.
   */
  protected ActivityPersonalInviteMoreStrategyHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mHeadGuidImg,
      LinearLayout mTopAdLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadGuidImg = mHeadGuidImg;
    this.mTopAdLy = mTopAdLy;
  }

  /**
   * root supplies the layout params; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteMoreStrategyHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_more_strategy_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach; the caller places the view.
   */
  @NonNull
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteMoreStrategyHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_more_strategy_head_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the returned object is cast to this
   * type.
   */
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteMoreStrategyHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInviteMoreStrategyHeadLayoutBinding)bind(component, view, R.layout.activity_personal_invite_more_strategy_head_layout);
  }
}
