/*
 * Holds the four id-carrying views of activity_personal_invite_apply_success_layout: a back image,
 * a text view, and two LinearLayouts, one of them the list root. Code that fills the page adds
 * rows to or reads from these containers directly, because the layout binds no data. An instance
 * comes from one of the static inflate methods or from bind on an inflated root. The subclass
 * assigns every field once, in its constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Views of the application-submitted page with the strategy list.
 */
public abstract class ActivityPersonalInviteApplySuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acBack;

  @NonNull
  public final TextView acMore;

  /**
   * A plain LinearLayout, not a RecyclerView, so any rows are added as child views by the caller.
   */
  @NonNull
  public final LinearLayout acSuccessListRootLy;

  @NonNull
  public final LinearLayout mAcStrategyTitleLy;

  /**
   * Called by the subclass with views cast from slots 1 to 4, in this parameter order. Swapping
   * the two LinearLayouts would compile but wire the wrong containers.
   */
  protected ActivityPersonalInviteApplySuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acBack,
      TextView acMore,
      LinearLayout acSuccessListRootLy,
      LinearLayout mAcStrategyTitleLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acBack = acBack;
    this.acMore = acMore;
    this.acSuccessListRootLy = acSuccessListRootLy;
    this.mAcStrategyTitleLy = mAcStrategyTitleLy;
  }

  @NonNull
  public static ActivityPersonalInviteApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and hands off to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the new binding.
    return ViewDataBinding.<ActivityPersonalInviteApplySuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null-parent path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached for the caller to place.
    return ViewDataBinding.<ActivityPersonalInviteApplySuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_success_layout, null, false, component);
  }

  public static ActivityPersonalInviteApplySuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteApplySuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_personal_invite_apply_success_layout for the cast to
    // hold.
    return (ActivityPersonalInviteApplySuccessLayoutBinding)bind(component, view, R.layout.activity_personal_invite_apply_success_layout);
  }
}
