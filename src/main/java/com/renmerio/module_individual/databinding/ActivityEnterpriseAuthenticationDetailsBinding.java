/*
 * Defines the typed binding for the enterprise authentication details screen. It exposes the
 * layout's five text views and its title bar as final fields, and it holds the
 * EnterpriseAuthenticationBean that feeds the texts. A concrete subclass passes the looked-up
 * views to the protected constructor and implements setMBean; getMBean returns the stored bean.
 * The static inflate methods build a binding by inflating
 * R.layout.activity_enterprise_authentication_details, and the bind methods attach one to a view
 * already inflated from that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;

public abstract class ActivityEnterpriseAuthenticationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acEnterpriseDetailsAccountTv;

  @NonNull
  public final TextView acEnterpriseDetailsAreaTv;

  @NonNull
  public final TextView acEnterpriseDetailsNumberTv;

  @NonNull
  public final TextView acEnterpriseDetailsPeopleNameTv;

  @NonNull
  public final TextView acEnterpriseDetailsPreviewTv;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @Bindable
  protected EnterpriseAuthenticationBean mMBean;

  /**
   * The views arrive already looked up from the inflated layout and are stored unchanged;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityEnterpriseAuthenticationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acEnterpriseDetailsAccountTv, TextView acEnterpriseDetailsAreaTv,
      TextView acEnterpriseDetailsNumberTv, TextView acEnterpriseDetailsPeopleNameTv,
      TextView acEnterpriseDetailsPreviewTv, DggTitleBar dggTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acEnterpriseDetailsAccountTv = acEnterpriseDetailsAccountTv;
    this.acEnterpriseDetailsAreaTv = acEnterpriseDetailsAreaTv;
    this.acEnterpriseDetailsNumberTv = acEnterpriseDetailsNumberTv;
    this.acEnterpriseDetailsPeopleNameTv = acEnterpriseDetailsPeopleNameTv;
    this.acEnterpriseDetailsPreviewTv = acEnterpriseDetailsPreviewTv;
    this.dggTitleBar = dggTitleBar;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating the views at once;
   * null is accepted.
   */
  public abstract void setMBean(@Nullable EnterpriseAuthenticationBean mBean);

  @Nullable
  public EnterpriseAuthenticationBean getMBean() {
    return mMBean;
  }

  @NonNull
  public static ActivityEnterpriseAuthenticationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthenticationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // inflateInternal returns the binding created for this layout id.
    return ViewDataBinding.<ActivityEnterpriseAuthenticationDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_authentication_details, null, false, component);
  }

  @NonNull
  public static ActivityEnterpriseAuthenticationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseAuthenticationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseAuthenticationDetailsBinding>inflateInternal(inflater, R.layout.activity_enterprise_authentication_details, root, attachToRoot, component);
  }

  public static ActivityEnterpriseAuthenticationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseAuthenticationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from
    // activity_enterprise_authentication_details.
    return (ActivityEnterpriseAuthenticationDetailsBinding)bind(component, view, R.layout.activity_enterprise_authentication_details);
  }
}
