/*
 * Holds typed, non-null references to the nine views of the activity_add_enterprise_authentication
 * layout: three text inputs, a photo area with its image and delete icon, a call button, a next
 * button and a title bar. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach ViewDataBinding.bind. In both cases the
 * runtime creates the concrete subclass, which fills these fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

public abstract class ActivityAddEnterpriseAuthenticationBinding extends ViewDataBinding {
  /**
   * The three EditText fields share one type, so only the position in the constructor call keeps
   * the name, number and people-name inputs apart.
   */
  @NonNull
  public final EditText acAddEnterpriseNameEv;

  @NonNull
  public final EditText acAddEnterpriseNumberEv;

  @NonNull
  public final EditText acAddEnterprisePeopleNameEv;

  @NonNull
  public final TextView acEnterpriseCallCustomerBtn;

  /**
   * Container of the work-photo image and its delete icon.
   */
  @NonNull
  public final RelativeLayout acEnterpriseChooseWorkPhotoLy;

  @NonNull
  public final ImageView acEnterpriseDelWorkPhoto;

  @NonNull
  public final Button acEnterpriseNextBtn;

  @NonNull
  public final ImageView acEnterpriseWorkPhoto;

  /**
   * Title bar widget from the shared UI library, filled from the dgg_title_bar id.
   */
  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * A subclass has to pass the views in exactly this order, which is the field order and not the
   * order of the views in the layout.
   */
  protected ActivityAddEnterpriseAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText acAddEnterpriseNameEv, EditText acAddEnterpriseNumberEv,
      EditText acAddEnterprisePeopleNameEv, TextView acEnterpriseCallCustomerBtn,
      RelativeLayout acEnterpriseChooseWorkPhotoLy, ImageView acEnterpriseDelWorkPhoto,
      Button acEnterpriseNextBtn, ImageView acEnterpriseWorkPhoto, DggTitleBar dggTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acAddEnterpriseNameEv = acAddEnterpriseNameEv;
    this.acAddEnterpriseNumberEv = acAddEnterpriseNumberEv;
    this.acAddEnterprisePeopleNameEv = acAddEnterprisePeopleNameEv;
    this.acEnterpriseCallCustomerBtn = acEnterpriseCallCustomerBtn;
    this.acEnterpriseChooseWorkPhotoLy = acEnterpriseChooseWorkPhotoLy;
    this.acEnterpriseDelWorkPhoto = acEnterpriseDelWorkPhoto;
    this.acEnterpriseNextBtn = acEnterpriseNextBtn;
    this.acEnterpriseWorkPhoto = acEnterpriseWorkPhoto;
    this.dggTitleBar = dggTitleBar;
  }

  @NonNull
  public static ActivityAddEnterpriseAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, and attachToRoot decides whether the
    // new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEnterpriseAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here with the layout id; the runtime returns the binding type
    // registered for that layout, and this method casts it to this class.
    return ViewDataBinding.<ActivityAddEnterpriseAuthenticationBinding>inflateInternal(inflater, R.layout.activity_add_enterprise_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEnterpriseAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEnterpriseAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout params of the layout's root element.
    return ViewDataBinding.<ActivityAddEnterpriseAuthenticationBinding>inflateInternal(inflater, R.layout.activity_add_enterprise_authentication, null, false, component);
  }

  public static ActivityAddEnterpriseAuthenticationBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEnterpriseAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_add_enterprise_authentication
    // inflation.
    return (ActivityAddEnterpriseAuthenticationBinding)bind(component, view, R.layout.activity_add_enterprise_authentication);
  }
}
