/*
 * Abstract binding for one enterprise certification row of
 * adapter_personal_enterprise_authentication_layout. It exposes a base LinearLayout, a
 * details-button text view, name and status text views, and one bindable
 * EnterpriseAuthenticationBean. Callers get a binding from an inflate or bind overload and then
 * pass the bean through setMEnterpriseAuthenticationBean, which a subclass implements; the getter
 * returns the stored field. All overloads reach the data binding library with this layout id, and
 * the shorter ones supply DataBindingUtil's default component.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;

/**
 * One enterprise certification record: name, status and the action button.
 */
public abstract class AdapterPersonalEnterpriseAuthenticationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adapterEnterpriseItemBaseLy;

  @NonNull
  public final TextView adapterEnterpriseItemDetailsBnt;

  @NonNull
  public final TextView adapterEnterpriseItemNameTv;

  @NonNull
  public final TextView adapterEnterpriseItemStatusTv;

  /**
   * Holds the bean under the doubled-prefix name mMEnterpriseAuthenticationBean, as last passed to
   * the setter.
   */
  @Bindable
  protected EnterpriseAuthenticationBean mMEnterpriseAuthenticationBean;

  /**
   * The views arrive already located and cast, and the final fields keep these references
   * unchanged.
   */
  protected AdapterPersonalEnterpriseAuthenticationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adapterEnterpriseItemBaseLy,
      TextView adapterEnterpriseItemDetailsBnt,
      TextView adapterEnterpriseItemNameTv,
      TextView adapterEnterpriseItemStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterEnterpriseItemBaseLy = adapterEnterpriseItemBaseLy;
    this.adapterEnterpriseItemDetailsBnt = adapterEnterpriseItemDetailsBnt;
    this.adapterEnterpriseItemNameTv = adapterEnterpriseItemNameTv;
    this.adapterEnterpriseItemStatusTv = adapterEnterpriseItemStatusTv;
  }

  /**
   * Subclasses must implement how the bean is stored and how the views are refreshed.
   */
  public abstract void setMEnterpriseAuthenticationBean(@Nullable EnterpriseAuthenticationBean mEnterpriseAuthenticationBean);

  @Nullable
  public EnterpriseAuthenticationBean getMEnterpriseAuthenticationBean() {
    // May return null if no bean has been set or null was set.
    return mMEnterpriseAuthenticationBean;
  }

  @NonNull
  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<AdapterPersonalEnterpriseAuthenticationLayoutBinding>inflateInternal(inflater, R.layout.adapter_personal_enterprise_authentication_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the row detached, without parent layout params.
    return ViewDataBinding.<AdapterPersonalEnterpriseAuthenticationLayoutBinding>inflateInternal(inflater, R.layout.adapter_personal_enterprise_authentication_layout, null, false, component);
  }

  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterPersonalEnterpriseAuthenticationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (AdapterPersonalEnterpriseAuthenticationLayoutBinding)bind(component, view, R.layout.adapter_personal_enterprise_authentication_layout);
  }
}
