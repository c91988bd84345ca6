/*
 * Declares the binding for one income row: four text views filled by the concrete subclass, and
 * one bindable income bean read back through the getter. Every static inflate and bind method ends
 * in the data binding library's inflateInternal or bind with this layout's id. The non-deprecated
 * forms only add the default component.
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
import com.renmerio.module_individual.ui.bean.IPersonalIncomeBean;

/**
 * One income row.
 */
public abstract class PersonalAdapterIncomeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterIncomeItemMoney;

  @NonNull
  public final TextView adapterIncomeItemStatus;

  @NonNull
  public final TextView adapterIncomeItemTime;

  @NonNull
  public final TextView adapterIncomeItemTitle;

  @Bindable
  protected IPersonalIncomeBean mIncomeListItemBean;

  protected PersonalAdapterIncomeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterIncomeItemMoney,
      TextView adapterIncomeItemStatus,
      TextView adapterIncomeItemTime,
      TextView adapterIncomeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterIncomeItemMoney = adapterIncomeItemMoney;
    this.adapterIncomeItemStatus = adapterIncomeItemStatus;
    this.adapterIncomeItemTime = adapterIncomeItemTime;
    this.adapterIncomeItemTitle = adapterIncomeItemTitle;
  }

  /**
   * Implemented in the concrete subclass, which stores the bean, marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setIncomeListItemBean(@Nullable IPersonalIncomeBean incomeListItemBean);

  @Nullable
  public IPersonalIncomeBean getIncomeListItemBean() {
    return mIncomeListItemBean;
  }

  @NonNull
  public static PersonalAdapterIncomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers never handle a component
    // object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PersonalAdapterIncomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row only takes root's layout parameters and is not added to
    // root.
    return ViewDataBinding.<PersonalAdapterIncomeItemLayoutBinding>inflateInternal(inflater, R.layout.personal_adapter_income_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAdapterIncomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PersonalAdapterIncomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<PersonalAdapterIncomeItemLayoutBinding>inflateInternal(inflater, R.layout.personal_adapter_income_item_layout, null, false, component);
  }

  public static PersonalAdapterIncomeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PersonalAdapterIncomeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the view must come from
    // personal_adapter_income_item_layout for the cast to hold.
    return (PersonalAdapterIncomeItemLayoutBinding)bind(component, view, R.layout.personal_adapter_income_item_layout);
  }
}
