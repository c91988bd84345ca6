/*
 * Declares the typed fields of the recommend list row and the static ways to create it. Both
 * inflate forms go through inflateInternal with the row layout, and bind wraps a view already
 * inflated from that layout. The bean lives in mMRecommendItemBean and the subclass setter writes
 * it, so getMRecommendItemBean returns whatever was last set, or null before any set.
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

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.RecommendItemBean;

/**
 * One recommended customer: name, business and time from mRecommendItemBean.
 */
public abstract class AdapterPersonalinviteRecommendListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterInviteRecommendItemBusiness;

  @NonNull
  public final TextView adapterInviteRecommendItemName;

  @NonNull
  public final TextView adapterInviteRecommendItemTime;

  @Bindable
  protected RecommendItemBean mMRecommendItemBean;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The three
   * TextViews arrive in the order of slots 1 to 3 of the mapped array.
   */
  protected AdapterPersonalinviteRecommendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterInviteRecommendItemBusiness,
      TextView adapterInviteRecommendItemName,
      TextView adapterInviteRecommendItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInviteRecommendItemBusiness = adapterInviteRecommendItemBusiness;
    this.adapterInviteRecommendItemName = adapterInviteRecommendItemName;
    this.adapterInviteRecommendItemTime = adapterInviteRecommendItemTime;
  }

  public abstract void setMRecommendItemBean(@Nullable RecommendItemBean mRecommendItemBean);

  @Nullable
  public RecommendItemBean getMRecommendItemBean() {
    return mMRecommendItemBean;
  }

  /**
   * root supplies layout params to the inflated row even when attachToRoot is false. The overload
   * fills in DataBindingUtil's default component.
   */
  @NonNull
  public static AdapterPersonalinviteRecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterPersonalinviteRecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped, and the two-argument overloads supply
    // getDefaultComponent() for it.
    return ViewDataBinding.<AdapterPersonalinviteRecommendListItemBinding>inflateInternal(inflater, R.layout.adapter_personalinvite_recommend_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the row's root are not applied until the row
   * is placed in a parent.
   */
  @NonNull
  public static AdapterPersonalinviteRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterPersonalinviteRecommendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterPersonalinviteRecommendListItemBinding>inflateInternal(inflater, R.layout.adapter_personalinvite_recommend_list_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from
   * adapter_personalinvite_recommend_list_item, using the default component.
   */
  public static AdapterPersonalinviteRecommendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterPersonalinviteRecommendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPersonalinviteRecommendListItemBinding)bind(component, view, R.layout.adapter_personalinvite_recommend_list_item);
  }
}
