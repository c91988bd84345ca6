/*
 * Gives typed access to the seventeen views of the contract-information layout, and creates
 * bindings for that layout through static calls. The inflate overloads inflate the layout resource
 * and return a binding. The bind overloads wrap a view that was already inflated from that layout.
 * Each public overload without a component argument passes DataBindingUtil's default component to
 * a deprecated overload, which hands R.layout.activity_improve_contract_information to
 * ViewDataBinding. The constructor is protected, so a binding is always built through the
 * subclass, which passes every view in.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class ActivityImproveContractInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference never changes
   * for the life of the binding. The declared type must match the view the subclass casts into
   * that argument.
   */
  @NonNull
  public final ImageView addressClose;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView btnSignNow;

  @NonNull
  public final ImageView contactPersonClose;

  @NonNull
  public final EditText contactPersonEdit;

  @NonNull
  public final ImageView contactPhoneClose;

  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final ImageView emlClose;

  @NonNull
  public final EditText emlEdit;

  @NonNull
  public final LinearLayout notRequiredBtn;

  @NonNull
  public final LinearLayout notRequiredContent;

  @NonNull
  public final ImageView notRequiredImg;

  @NonNull
  public final TextView notRequiredTxt;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView partyANameClose;

  @NonNull
  public final EditText partyANameEdit;

  /**
   * The view arguments come in alphabetical order of field name, and the subclass must pass them
   * in exactly this order. Swapping two arguments of the same type would still compile but would
   * bind the wrong view.
   */
  protected ActivityImproveContractInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressClose, EditText addressEdit, TextView btnSignNow,
      ImageView contactPersonClose, EditText contactPersonEdit, ImageView contactPhoneClose,
      EditText contactPhoneEdit, ImageView detailBack, ImageView emlClose, EditText emlEdit,
      LinearLayout notRequiredBtn, LinearLayout notRequiredContent, ImageView notRequiredImg,
      TextView notRequiredTxt, RelativeLayout orderTabRoot, ImageView partyANameClose,
      EditText partyANameEdit) {
    // _localFieldCount tells the base class how many observable objects to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressClose = addressClose;
    this.addressEdit = addressEdit;
    this.btnSignNow = btnSignNow;
    this.contactPersonClose = contactPersonClose;
    this.contactPersonEdit = contactPersonEdit;
    this.contactPhoneClose = contactPhoneClose;
    this.contactPhoneEdit = contactPhoneEdit;
    this.detailBack = detailBack;
    this.emlClose = emlClose;
    this.emlEdit = emlEdit;
    this.notRequiredBtn = notRequiredBtn;
    this.notRequiredContent = notRequiredContent;
    this.notRequiredImg = notRequiredImg;
    this.notRequiredTxt = notRequiredTxt;
    this.orderTabRoot = orderTabRoot;
    this.partyANameClose = partyANameClose;
    this.partyANameEdit = partyANameEdit;
  }

  @NonNull
  public static ActivityImproveContractInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // and null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveContractInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<ActivityImproveContractInformationBinding>inflateInternal(inflater, R.layout.activity_improve_contract_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveContractInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveContractInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's root view gets no parent layout parameters and is
    // attached nowhere. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityImproveContractInformationBinding>inflateInternal(inflater, R.layout.activity_improve_contract_information, null, false, component);
  }

  public static ActivityImproveContractInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveContractInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_improve_contract_information.
    // The cast assumes the base class returns a binding for that layout id.
    return (ActivityImproveContractInformationBinding)bind(component, view, R.layout.activity_improve_contract_information);
  }
}
