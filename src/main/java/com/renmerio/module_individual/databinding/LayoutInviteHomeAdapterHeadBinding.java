/*
 * Declares the typed view fields for the layout_invite_home_adapter_head data-binding layout.
 * Besides direct views, it holds mInviteHomeHeadInclude, the LayoutInvite3HeadBinding of an
 * included layout, whose image, name and level are reached through that field. The constructor
 * stores each view and registers the included binding as a child of this one. The static inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_invite_home_adapter_head. No subclass is shown, so no view is driven by an
 * expression here.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

/**
 * Abstract, so instances come from the factories below rather than from this constructor directly.
 */
public abstract class LayoutInviteHomeAdapterHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAcIncitePlannerTag1;

  @NonNull
  public final TextView mAcIncitePlannerTag2;

  @NonNull
  public final ImageView mAcInviteCallPhoneBtn;

  @NonNull
  public final LinearLayout mAcInviteClueAllTab;

  @NonNull
  public final LinearLayout mAcInviteClueTab;

  @NonNull
  public final LinearLayout mAcInviteClueWaitTab;

  @NonNull
  public final TextView mAcInviteEquityLabelTv;

  @NonNull
  public final TextView mAcInviteInComeLabelTv;

  @NonNull
  public final TextView mAcInviteOpenWalletBtn;

  @NonNull
  public final AppCompatTextView mAcInvitePlannerDesTv;

  @NonNull
  public final ImageView mAcInvitePlannerHeadImg;

  @NonNull
  public final TextView mAcInvitePlannerNameTv;

  @NonNull
  public final ConstraintLayout mAcInvitePlannerRootLy;

  @NonNull
  public final TextView mAcInvitePlannerScoreTv;

  @NonNull
  public final ImageView mAcInviteSendImMsgBtn;

  @NonNull
  public final ImageView mInviteCloseWalletHintLy;

  @NonNull
  public final ShadowLayout mInviteHomeHeadClueLy;

  @NonNull
  public final ConstraintLayout mInviteHomeHeadEquityLy;

  @NonNull
  public final ConstraintLayout mInviteHomeHeadInComeLy;

  /**
   * A nested binding object rather than a view; callers use
   * mInviteHomeHeadInclude.layoutInviteHeadName and similar fields instead of looking those views
   * up in this layout.
   */
  @NonNull
  public final LayoutInvite3HeadBinding mInviteHomeHeadInclude;

  @NonNull
  public final ShadowLayout mInviteHomeHeadWalletLy;

  @NonNull
  public final TextView mInviteHomeInComeAllBtn;

  @NonNull
  public final FrameLayout mInviteHomeInComeAllRootLy;

  /**
   * Views arrive positionally, many sharing a type such as TextView or ImageView, so a subclass
   * passing them out of order would compile but fill the wrong fields.
   */
  protected LayoutInviteHomeAdapterHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAcIncitePlannerTag1, TextView mAcIncitePlannerTag2,
      ImageView mAcInviteCallPhoneBtn, LinearLayout mAcInviteClueAllTab,
      LinearLayout mAcInviteClueTab, LinearLayout mAcInviteClueWaitTab,
      TextView mAcInviteEquityLabelTv, TextView mAcInviteInComeLabelTv,
      TextView mAcInviteOpenWalletBtn, AppCompatTextView mAcInvitePlannerDesTv,
      ImageView mAcInvitePlannerHeadImg, TextView mAcInvitePlannerNameTv,
      ConstraintLayout mAcInvitePlannerRootLy, TextView mAcInvitePlannerScoreTv,
      ImageView mAcInviteSendImMsgBtn, ImageView mInviteCloseWalletHintLy,
      ShadowLayout mInviteHomeHeadClueLy, ConstraintLayout mInviteHomeHeadEquityLy,
      ConstraintLayout mInviteHomeHeadInComeLy, LayoutInvite3HeadBinding mInviteHomeHeadInclude,
      ShadowLayout mInviteHomeHeadWalletLy, TextView mInviteHomeInComeAllBtn,
      FrameLayout mInviteHomeInComeAllRootLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcIncitePlannerTag1 = mAcIncitePlannerTag1;
    this.mAcIncitePlannerTag2 = mAcIncitePlannerTag2;
    this.mAcInviteCallPhoneBtn = mAcInviteCallPhoneBtn;
    this.mAcInviteClueAllTab = mAcInviteClueAllTab;
    this.mAcInviteClueTab = mAcInviteClueTab;
    this.mAcInviteClueWaitTab = mAcInviteClueWaitTab;
    this.mAcInviteEquityLabelTv = mAcInviteEquityLabelTv;
    this.mAcInviteInComeLabelTv = mAcInviteInComeLabelTv;
    this.mAcInviteOpenWalletBtn = mAcInviteOpenWalletBtn;
    this.mAcInvitePlannerDesTv = mAcInvitePlannerDesTv;
    this.mAcInvitePlannerHeadImg = mAcInvitePlannerHeadImg;
    this.mAcInvitePlannerNameTv = mAcInvitePlannerNameTv;
    this.mAcInvitePlannerRootLy = mAcInvitePlannerRootLy;
    this.mAcInvitePlannerScoreTv = mAcInvitePlannerScoreTv;
    this.mAcInviteSendImMsgBtn = mAcInviteSendImMsgBtn;
    this.mInviteCloseWalletHintLy = mInviteCloseWalletHintLy;
    this.mInviteHomeHeadClueLy = mInviteHomeHeadClueLy;
    this.mInviteHomeHeadEquityLy = mInviteHomeHeadEquityLy;
    this.mInviteHomeHeadInComeLy = mInviteHomeHeadInComeLy;
    this.mInviteHomeHeadInclude = mInviteHomeHeadInclude;
    // Runs right after the include field is assigned; it makes the included binding a child of
    // this one, so pending bindings and the lifecycle owner set on the outer binding also reach
    // the inner one.
    setContainedBinding(this.mInviteHomeHeadInclude);
    this.mInviteHomeHeadWalletLy = mInviteHomeHeadWalletLy;
    this.mInviteHomeInComeAllBtn = mInviteHomeInComeAllBtn;
    this.mInviteHomeInComeAllRootLy = mInviteHomeInComeAllRootLy;
  }

  @NonNull
  public static LayoutInviteHomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteHomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, if given, and returns the binding for the
    // inflated view.
    return ViewDataBinding.<LayoutInviteHomeAdapterHeadBinding>inflateInternal(inflater, R.layout.layout_invite_home_adapter_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteHomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteHomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutInviteHomeAdapterHeadBinding>inflateInternal(inflater, R.layout.layout_invite_home_adapter_head, null, false, component);
  }

  public static LayoutInviteHomeAdapterHeadBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteHomeAdapterHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_invite_home_adapter_head;
    // ViewDataBinding.bind only returns the base type.
    return (LayoutInviteHomeAdapterHeadBinding)bind(component, view, R.layout.layout_invite_home_adapter_head);
  }
}
