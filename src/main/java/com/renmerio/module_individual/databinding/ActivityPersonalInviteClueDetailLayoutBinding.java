/*
 * Names the seven views of activity_personal_invite_clue_detail_layout (an error frame, a
 * container and five text views) and offers the ways to obtain a binding for it. Inflate overloads
 * route to inflateInternal with this layout id, and bind overloads route to ViewDataBinding.bind
 * with it. Where no component is given, DataBindingUtil.getDefaultComponent() fills in. The
 * subclass casts the found views and passes them to the protected constructor, which assigns every
 * final field once.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Views of one recommended customer: contact, business, area, remark and the demand rows.
 */
public abstract class ActivityPersonalInviteClueDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mAcInviteClueDetailsErrorLy;

  @NonNull
  public final LinearLayout mInviteClueDetailsLy;

  /**
   * The five TextViews share one type, so a mixed-up argument order in the subclass would still
   * compile but put text into the wrong label. Their order follows slots 3 to 7.
   */
  @NonNull
  public final TextView personalInviteClueDetailsArea;

  @NonNull
  public final TextView personalInviteClueDetailsMarkLabel;

  @NonNull
  public final TextView personalInviteClueDetailsNameLabel;

  @NonNull
  public final TextView personalInviteClueDetailsPhoneLabel;

  @NonNull
  public final TextView personalInviteClueDetailsServiceLabel;

  /**
   * Stores the views as given. _localFieldCount comes as 0 from the subclass, meaning there are no
   * observable fields.
   */
  protected ActivityPersonalInviteClueDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mAcInviteClueDetailsErrorLy,
      LinearLayout mInviteClueDetailsLy,
      TextView personalInviteClueDetailsArea,
      TextView personalInviteClueDetailsMarkLabel,
      TextView personalInviteClueDetailsNameLabel,
      TextView personalInviteClueDetailsPhoneLabel,
      TextView personalInviteClueDetailsServiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcInviteClueDetailsErrorLy = mAcInviteClueDetailsErrorLy;
    this.mInviteClueDetailsLy = mInviteClueDetailsLy;
    this.personalInviteClueDetailsArea = personalInviteClueDetailsArea;
    this.personalInviteClueDetailsMarkLabel = personalInviteClueDetailsMarkLabel;
    this.personalInviteClueDetailsNameLabel = personalInviteClueDetailsNameLabel;
    this.personalInviteClueDetailsPhoneLabel = personalInviteClueDetailsPhoneLabel;
    this.personalInviteClueDetailsServiceLabel = personalInviteClueDetailsServiceLabel;
  }

  /**
   * Pass the parent for layout params; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ActivityPersonalInviteClueDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteClueDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteClueDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_clue_detail_layout, root, attachToRoot, component);
  }

  /**
   * Detached inflate: the parent is null and the view is never attached.
   */
  @NonNull
  public static ActivityPersonalInviteClueDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteClueDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteClueDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_clue_detail_layout, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout rather than building a new one.
   */
  public static ActivityPersonalInviteClueDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteClueDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInviteClueDetailLayoutBinding)bind(component, view, R.layout.activity_personal_invite_clue_detail_layout);
  }
}
