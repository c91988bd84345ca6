/*
 * Defines the typed binding for the invitation code screen. It exposes the copy button, code text,
 * QR code image, root layout, failure layout and logo image as final fields, and it holds the
 * InvitationCodeViewModel that drives the layout. A concrete subclass passes the looked-up views
 * to the protected constructor and implements setViewModel; getViewModel returns the stored model.
 * The inflate methods create a binding from R.layout.activity_invitation_code, and the bind
 * methods attach one to an already inflated view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.invitationcode.InvitationCodeViewModel;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyInvitationBtn;

  @NonNull
  public final TextView invitationCodeShowTxt;

  @NonNull
  public final ImageView invitationQrCodeImage;

  @NonNull
  public final LinearLayout invitationViewRoot;

  @NonNull
  public final LinearLayout mAcInviteCodeFailLy;

  @NonNull
  public final ImageView qrCodeLogo;

  @Bindable
  protected InvitationCodeViewModel mViewModel;

  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyInvitationBtn, TextView invitationCodeShowTxt,
      ImageView invitationQrCodeImage, LinearLayout invitationViewRoot,
      LinearLayout mAcInviteCodeFailLy, ImageView qrCodeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyInvitationBtn = copyInvitationBtn;
    this.invitationCodeShowTxt = invitationCodeShowTxt;
    this.invitationQrCodeImage = invitationQrCodeImage;
    this.invitationViewRoot = invitationViewRoot;
    this.mAcInviteCodeFailLy = mAcInviteCodeFailLy;
    this.qrCodeLogo = qrCodeLogo;
  }

  /**
   * Implementations store the model and schedule a rebind rather than touching the views directly;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable InvitationCodeViewModel viewModel);

  @Nullable
  public InvitationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_invitation_code.
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
