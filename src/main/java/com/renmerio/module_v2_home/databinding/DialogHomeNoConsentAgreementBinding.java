/*
 * Abstract binding for dialog_home_no_consent_agreement that declares no view fields, so callers
 * use only the root view from the base class. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. All of them pass
 * R.layout.dialog_home_no_consent_agreement and, when no component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for dialog_home_no_consent_agreement (normally generated).
 */
public abstract class DialogHomeNoConsentAgreementBinding extends ViewDataBinding {
  /**
   * Called only by subclasses, which supply the number of observed local fields.
   */
  protected DialogHomeNoConsentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHomeNoConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through: true adds the view to root, and false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeNoConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeNoConsentAgreementBinding>inflateInternal(inflater, R.layout.dialog_home_no_consent_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeNoConsentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeNoConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeNoConsentAgreementBinding>inflateInternal(inflater, R.layout.dialog_home_no_consent_agreement, null, false, component);
  }

  public static DialogHomeNoConsentAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeNoConsentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's result to this type.
    return (DialogHomeNoConsentAgreementBinding)bind(component, view, R.layout.dialog_home_no_consent_agreement);
  }
}

