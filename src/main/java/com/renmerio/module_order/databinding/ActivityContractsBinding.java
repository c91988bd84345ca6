/*
 * Typed view holder for the contracts layout, giving final fields for a CommonTabLayout tab strip,
 * a ViewPager, a title bar and a linear container. It declares no bindable variables. The static
 * inflate and bind methods create instances, with the short forms supplying DataBindingUtil's
 * default component to the long forms. The long forms pass the contracts layout id to the library.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_order.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityContractsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout contractsTab;

  @NonNull
  public final ViewPager contractsViewpager;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final LinearLayout llContract;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is forwarded unchanged
   * to the library.
   */
  protected ActivityContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout contractsTab, ViewPager contractsViewpager, DggTitleBar dggTitleBar,
      LinearLayout llContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractsTab = contractsTab;
    this.contractsViewpager = contractsViewpager;
    this.dggTitleBar = dggTitleBar;
    this.llContract = llContract;
  }

  @NonNull
  public static ActivityContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachment to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractsBinding>inflateInternal(inflater, R.layout.activity_contracts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivityContractsBinding>inflateInternal(inflater, R.layout.activity_contracts, null, false, component);
  }

  public static ActivityContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the contracts layout.
    return (ActivityContractsBinding)bind(component, view, R.layout.activity_contracts);
  }
}
