/*
 * Holds the four views of activity_personal_invite_base_list_layout and offers two ways to get a
 * binding for it: inflate a fresh view tree, or bind one that is already inflated. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to inflateInternal or bind. The subclass built there fills the final
 * fields once through the protected constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

/**
 * Views of the share-materials page: title, category tabs, one list page per category and the error view.
 */
public abstract class ActivityPersonalInviteBaseListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mAcInviteShareErrorLy;

  @NonNull
  public final CommonTabLayout mAcInviteShareTab;

  @NonNull
  public final DggTitleBar mAcInviteShareTitle;

  @NonNull
  public final ViewPager2 mAcInviteShareVp;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityPersonalInviteBaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mAcInviteShareErrorLy,
      CommonTabLayout mAcInviteShareTab,
      DggTitleBar mAcInviteShareTitle,
      ViewPager2 mAcInviteShareVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcInviteShareErrorLy = mAcInviteShareErrorLy;
    this.mAcInviteShareTab = mAcInviteShareTab;
    this.mAcInviteShareTitle = mAcInviteShareTitle;
    this.mAcInviteShareVp = mAcInviteShareVp;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static ActivityPersonalInviteBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_base_list_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the view is inflated detached and without parent layout params, for the
   * caller to attach, for example through setContentView.
   */
  @NonNull
  public static ActivityPersonalInviteBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBaseListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteBaseListLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_base_list_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the cast relies on that layout id
   * producing this binding type.
   */
  public static ActivityPersonalInviteBaseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteBaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInviteBaseListLayoutBinding)bind(component, view, R.layout.activity_personal_invite_base_list_layout);
  }
}
