/*
 * Gives typed access to seven views of activity_personal_invite and the factory methods that
 * produce a binding for that layout. The inflate overloads end in inflateInternal with
 * R.layout.activity_personal_invite, and the bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads that lack a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass casts each view from its binding array and passes them to the protected
 * constructor, which stores them once.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

/**
 * Views of the partner home: the list (its head is layout_invite_home_adapter_head), the recommend button and the error and applying states.
 */
public abstract class ActivityPersonalInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acPersonalInviteBackBtn;

  @NonNull
  public final RelativeLayout mAcApplyInviteContentBaseLy;

  @NonNull
  public final FrameLayout mAcApplyInviteErrorBaseLy;

  @NonNull
  public final LinearLayout mAcInviteApplyingLy;

  @NonNull
  public final TextView mAcInviteCommitClueBtn;

  @NonNull
  public final RecyclerView mAcInviteHomeListView;

  @NonNull
  public final CpsSmartRefreshLayout mAcInviteHomeRefreshView;

  /**
   * The arguments arrive in the order of the subclass's slots 1 to 7. The local field count passed
   * up is 0 there, because nothing is observed.
   */
  protected ActivityPersonalInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acPersonalInviteBackBtn,
      RelativeLayout mAcApplyInviteContentBaseLy,
      FrameLayout mAcApplyInviteErrorBaseLy,
      LinearLayout mAcInviteApplyingLy,
      TextView mAcInviteCommitClueBtn,
      RecyclerView mAcInviteHomeListView,
      CpsSmartRefreshLayout mAcInviteHomeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalInviteBackBtn = acPersonalInviteBackBtn;
    this.mAcApplyInviteContentBaseLy = mAcApplyInviteContentBaseLy;
    this.mAcApplyInviteErrorBaseLy = mAcApplyInviteErrorBaseLy;
    this.mAcInviteApplyingLy = mAcInviteApplyingLy;
    this.mAcInviteCommitClueBtn = mAcInviteCommitClueBtn;
    this.mAcInviteHomeListView = mAcInviteHomeListView;
    this.mAcInviteHomeRefreshView = mAcInviteHomeRefreshView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityPersonalInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteBinding>inflateInternal(inflater, R.layout.activity_personal_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static ActivityPersonalInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInviteBinding>inflateInternal(inflater, R.layout.activity_personal_invite, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, such as an activity's content view, instead of
   * inflating a new one.
   */
  public static ActivityPersonalInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInviteBinding)bind(component, view, R.layout.activity_personal_invite);
  }
}
