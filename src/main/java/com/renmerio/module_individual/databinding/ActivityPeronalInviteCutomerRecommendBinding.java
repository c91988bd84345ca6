/*
 * Holds final references to the nine views of the recommend-customer layout, which a concrete
 * binding finds by id and passes in through the protected constructor. The static inflate and bind
 * methods go through the data binding library with its default component. Callers therefore get
 * this layout's binding without naming the concrete class. No bindable variables are declared, so
 * the binding holds views only.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Views of the recommend-a-customer form: name, phone, area, business and remark fields.
 */
public abstract class ActivityPeronalInviteCutomerRecommendBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the view found by id and is never
   * reassigned.
   */
  @NonNull
  public final TextView acPersonalInviteCustomerRecommendAreaTv;

  @NonNull
  public final ImageView acPersonalInviteCustomerRecommendBackBtn;

  @NonNull
  public final TextView acPersonalInviteCustomerRecommendCommitBtn;

  @NonNull
  public final EditText acPersonalInviteCustomerRecommendMarkEv;

  @NonNull
  public final EditText acPersonalInviteCustomerRecommendNameEv;

  @NonNull
  public final EditText acPersonalInviteCustomerRecommendServiceEv;

  @NonNull
  public final EditText acPersonalInviteCustomerRecommendTelEv;

  @NonNull
  public final TextView acReCommendSendImBtn;

  @NonNull
  public final LinearLayout mAcInviteRecommendBaseLy;

  /**
   * _localFieldCount is the number of observed data slots the subclass tracks; the concrete
   * binding passes 0.
   */
  protected ActivityPeronalInviteCutomerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acPersonalInviteCustomerRecommendAreaTv,
      ImageView acPersonalInviteCustomerRecommendBackBtn,
      TextView acPersonalInviteCustomerRecommendCommitBtn,
      EditText acPersonalInviteCustomerRecommendMarkEv,
      EditText acPersonalInviteCustomerRecommendNameEv,
      EditText acPersonalInviteCustomerRecommendServiceEv,
      EditText acPersonalInviteCustomerRecommendTelEv,
      TextView acReCommendSendImBtn,
      LinearLayout mAcInviteRecommendBaseLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalInviteCustomerRecommendAreaTv = acPersonalInviteCustomerRecommendAreaTv;
    this.acPersonalInviteCustomerRecommendBackBtn = acPersonalInviteCustomerRecommendBackBtn;
    this.acPersonalInviteCustomerRecommendCommitBtn = acPersonalInviteCustomerRecommendCommitBtn;
    this.acPersonalInviteCustomerRecommendMarkEv = acPersonalInviteCustomerRecommendMarkEv;
    this.acPersonalInviteCustomerRecommendNameEv = acPersonalInviteCustomerRecommendNameEv;
    this.acPersonalInviteCustomerRecommendServiceEv = acPersonalInviteCustomerRecommendServiceEv;
    this.acPersonalInviteCustomerRecommendTelEv = acPersonalInviteCustomerRecommendTelEv;
    this.acReCommendSendImBtn = acReCommendSendImBtn;
    this.mAcInviteRecommendBaseLy = mAcInviteRecommendBaseLy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated layout.
   */
  @NonNull
  public static ActivityPeronalInviteCutomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPeronalInviteCutomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // typed to this class.
    return ViewDataBinding.<ActivityPeronalInviteCutomerRecommendBinding>inflateInternal(inflater, R.layout.activity_peronal_invite_cutomer_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeronalInviteCutomerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPeronalInviteCutomerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeronalInviteCutomerRecommendBinding>inflateInternal(inflater, R.layout.activity_peronal_invite_cutomer_recommend, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_peronal_invite_cutomer_recommend, using the
   * default component.
   */
  public static ActivityPeronalInviteCutomerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPeronalInviteCutomerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result is cast to this class.
    return (ActivityPeronalInviteCutomerRecommendBinding)bind(component, view, R.layout.activity_peronal_invite_cutomer_recommend);
  }
}
