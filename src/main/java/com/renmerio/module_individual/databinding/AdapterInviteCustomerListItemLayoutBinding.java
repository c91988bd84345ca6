/*
 * Abstract binding for the adapter_invite_customer_list_item_layout row. It exposes three text
 * views for customer name, status and time, and three linear layouts. It declares no bindable
 * variable, so nothing here writes text into these views; the binding only holds the references.
 * Callers get an instance from an inflate or bind overload. All of them reach the data binding
 * library with this layout id, and the shorter forms use the default component.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * One clue row: customer, time and follow-up status.
 */
public abstract class AdapterInviteCustomerListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAdapterCustomerName;

  @NonNull
  public final TextView mAdapterCustomerStatus;

  @NonNull
  public final TextView mAdapterCustomerTime;

  @NonNull
  public final LinearLayout mApInviteCustomerItemBaseLy;

  @NonNull
  public final LinearLayout mApInviteCustomerItemLy;

  /**
   * mApInviteCustomerItemRootLy is a view found by its id, separate from the layout root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mApInviteCustomerItemRootLy;

  /**
   * The views arrive in the order of the subclass's slots 1 to 6, which matches the parameter
   * order here.
   */
  protected AdapterInviteCustomerListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAdapterCustomerName,
      TextView mAdapterCustomerStatus,
      TextView mAdapterCustomerTime,
      LinearLayout mApInviteCustomerItemBaseLy,
      LinearLayout mApInviteCustomerItemLy,
      LinearLayout mApInviteCustomerItemRootLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAdapterCustomerName = mAdapterCustomerName;
    this.mAdapterCustomerStatus = mAdapterCustomerStatus;
    this.mAdapterCustomerTime = mAdapterCustomerTime;
    this.mApInviteCustomerItemBaseLy = mApInviteCustomerItemBaseLy;
    this.mApInviteCustomerItemLy = mApInviteCustomerItemLy;
    this.mApInviteCustomerItemRootLy = mApInviteCustomerItemRootLy;
  }

  @NonNull
  public static AdapterInviteCustomerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteCustomerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<AdapterInviteCustomerListItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_invite_customer_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInviteCustomerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterInviteCustomerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the row detached, without parent params.
    return ViewDataBinding.<AdapterInviteCustomerListItemLayoutBinding>inflateInternal(inflater, R.layout.adapter_invite_customer_list_item_layout, null, false, component);
  }

  public static AdapterInviteCustomerListItemLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree. The cast in the overload below assumes the tree came from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterInviteCustomerListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterInviteCustomerListItemLayoutBinding)bind(component, view, R.layout.adapter_invite_customer_list_item_layout);
  }
}
