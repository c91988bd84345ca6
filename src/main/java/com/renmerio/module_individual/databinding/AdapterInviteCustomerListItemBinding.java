/*
 * Abstract binding for one customer row of adapter_invite_customer_list_item. It exposes the
 * avatar image and the name, phone and time text views, plus one bindable variable that holds the
 * row's CustomerListItemBean. A caller inflates or binds a row and then passes the bean to
 * setCustomerListItemBean. The concrete subclass stores the bean in mCustomerListItemBean and
 * copies its text into the views during a later binding pass. No value from the bean is bound to
 * the avatar.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.CustomerListItemBean;

/**
 * One customer row: avatar, name, phone and bind time from customerListItemBean.
 */
public abstract class AdapterInviteCustomerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterInviteCustomerListItemHeadImg;

  @NonNull
  public final TextView adapterInviteCustomerListItemName;

  @NonNull
  public final TextView adapterInviteCustomerListItemPhone;

  @NonNull
  public final TextView adapterInviteCustomerListItemTime;

  /**
   * Written by setCustomerListItemBean in the subclass. When it is null, the binding pass writes
   * null text to all three text views.
   */
  @Bindable
  protected CustomerListItemBean mCustomerListItemBean;

  /**
   * The subclass casts each view argument to its type before passing it, and it passes 0 for
   * _localFieldCount.
   */
  protected AdapterInviteCustomerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterInviteCustomerListItemHeadImg,
      TextView adapterInviteCustomerListItemName,
      TextView adapterInviteCustomerListItemPhone,
      TextView adapterInviteCustomerListItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInviteCustomerListItemHeadImg = adapterInviteCustomerListItemHeadImg;
    this.adapterInviteCustomerListItemName = adapterInviteCustomerListItemName;
    this.adapterInviteCustomerListItemPhone = adapterInviteCustomerListItemPhone;
    this.adapterInviteCustomerListItemTime = adapterInviteCustomerListItemTime;
  }

  /**
   * Implementations store the bean, mark the binding dirty and request a rebind. The views
   * therefore change on the next pass, not at once.
   */
  public abstract void setCustomerListItemBean(@Nullable CustomerListItemBean customerListItemBean);

  @Nullable
  public CustomerListItemBean getCustomerListItemBean() {
    // Returns the last bean set, or null if none has been set.
    return mCustomerListItemBean;
  }

  @NonNull
  public static AdapterInviteCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent as root with attachToRoot false gives the row that parent's layout
    // params without adding the row to it.
    return ViewDataBinding.<AdapterInviteCustomerListItemBinding>inflateInternal(inflater, R.layout.adapter_invite_customer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInviteCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteCustomerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached row without parent layout params.
    return ViewDataBinding.<AdapterInviteCustomerListItemBinding>inflateInternal(inflater, R.layout.adapter_invite_customer_list_item, null, false, component);
  }

  public static AdapterInviteCustomerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterInviteCustomerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this layout.
    return (AdapterInviteCustomerListItemBinding)bind(component, view, R.layout.adapter_invite_customer_list_item);
  }
}
