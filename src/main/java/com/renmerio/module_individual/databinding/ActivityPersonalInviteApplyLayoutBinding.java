/*
 * Exposes the views of activity_personal_invite_apply_layout as final fields: a back image, a
 * check box, two text views next to it, a block of toast views, and the binding of the included
 * layout_invite3_head. The included head is held as its own binding object, not as a view, so its
 * views are reached through mInviteHomeHeadInclude. Instances come from the static inflate methods
 * or from bind on an inflated root. The subclass sets every field once, in its constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.LayoutInvite3HeadBinding;

/**
 * Views of the become-a-partner page: user head, agreement check box, apply button and the result toast.
 */
public abstract class ActivityPersonalInviteApplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acPersonalInviteBackBtn;

  @NonNull
  public final CheckBox mAcApplyInviteBox;

  @NonNull
  public final TextView mAcApplyInviteBtn;

  @NonNull
  public final TextView mAcApplyInviteHttpTv;

  /**
   * Binding of the included head layout. The subclass registers it as contained, so the head
   * refreshes together with this page.
   */
  @NonNull
  public final LayoutInvite3HeadBinding mInviteHomeHeadInclude;

  /**
   * The toast block is a plain view here. toastIcon and toastText are separate fields, found by id
   * in the same tree and not through an include binding.
   */
  @NonNull
  public final LinearLayout mToastInclude;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastText;

  /**
   * Receives views and the head binding already resolved by the subclass. The parameter order must
   * match the order in which the subclass casts its slots; two TextViews swapped here would still
   * compile but would point at the wrong views.
   */
  protected ActivityPersonalInviteApplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acPersonalInviteBackBtn,
      CheckBox mAcApplyInviteBox,
      TextView mAcApplyInviteBtn,
      TextView mAcApplyInviteHttpTv,
      LayoutInvite3HeadBinding mInviteHomeHeadInclude,
      LinearLayout mToastInclude,
      ImageView toastIcon,
      TextView toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalInviteBackBtn = acPersonalInviteBackBtn;
    this.mAcApplyInviteBox = mAcApplyInviteBox;
    this.mAcApplyInviteBtn = mAcApplyInviteBtn;
    this.mAcApplyInviteHttpTv = mAcApplyInviteHttpTv;
    this.mInviteHomeHeadInclude = mInviteHomeHeadInclude;
    this.mToastInclude = mToastInclude;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @NonNull
  public static ActivityPersonalInviteApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and hands off to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included head, and its binding reaches the fields
    // through the subclass constructor.
    return ViewDataBinding.<ActivityPersonalInviteApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null-parent path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is left detached for the caller to add.
    return ViewDataBinding.<ActivityPersonalInviteApplyLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_layout, null, false, component);
  }

  public static ActivityPersonalInviteApplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteApplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_personal_invite_apply_layout for the cast to hold.
    return (ActivityPersonalInviteApplyLayoutBinding)bind(component, view, R.layout.activity_personal_invite_apply_layout);
  }
}
