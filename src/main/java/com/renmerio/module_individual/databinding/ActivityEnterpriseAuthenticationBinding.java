/*
 * Holds typed, non-null references to the seven views of the activity_enterprise_authentication
 * layout: a title bar, a total-count text, a refresh layout around a list, an add section with its
 * button, and the base LinearLayout. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The runtime then builds the concrete
 * subclass, which fills the fields through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

public abstract class ActivityEnterpriseAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button acPersonalAddEnterpriseBtn;

  @NonNull
  public final LinearLayout acPersonalAddEnterpriseLy;

  /**
   * The concrete binding fills this field from slot 0, so it holds the layout's root view, not a
   * child.
   */
  @NonNull
  public final LinearLayout acPersonalBaseListBaseLy;

  /**
   * Refresh container from the shared UI library, wrapping the list view.
   */
  @NonNull
  public final CpsSmartRefreshLayout acPersonalBaseListRefreshLy;

  @NonNull
  public final RecyclerView acPersonalBaseListView;

  /**
   * Text view with the acPersonalEnterpriseTopTotalNumber id.
   */
  @NonNull
  public final TextView acPersonalEnterpriseTopTotalNumber;

  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * The views are passed in field order; the two LinearLayout parameters are both of one type, so
   * swapping them would compile but would mix the root up with the add section.
   */
  protected ActivityEnterpriseAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acPersonalAddEnterpriseBtn,
      LinearLayout acPersonalAddEnterpriseLy, LinearLayout acPersonalBaseListBaseLy,
      CpsSmartRefreshLayout acPersonalBaseListRefreshLy, RecyclerView acPersonalBaseListView,
      TextView acPersonalEnterpriseTopTotalNumber, DggTitleBar dggTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalAddEnterpriseBtn = acPersonalAddEnterpriseBtn;
    this.acPersonalAddEnterpriseLy = acPersonalAddEnterpriseLy;
    this.acPersonalBaseListBaseLy = acPersonalBaseListBaseLy;
    this.acPersonalBaseListRefreshLy = acPersonalBaseListRefreshLy;
    this.acPersonalBaseListView = acPersonalBaseListView;
    this.acPersonalEnterpriseTopTotalNumber = acPersonalEnterpriseTopTotalNumber;
    this.dggTitleBar = dggTitleBar;
  }

  @NonNull
  public static ActivityEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to the
    // nullable root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the runtime returns the binding registered for this layout id,
    // and this method casts it to this class.
    return ViewDataBinding.<ActivityEnterpriseAuthenticationBinding>inflateInternal(inflater, R.layout.activity_enterprise_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterpriseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the root element's layout params.
    return ViewDataBinding.<ActivityEnterpriseAuthenticationBinding>inflateInternal(inflater, R.layout.activity_enterprise_authentication, null, false, component);
  }

  public static ActivityEnterpriseAuthenticationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_enterprise_authentication inflation.
    return (ActivityEnterpriseAuthenticationBinding)bind(component, view, R.layout.activity_enterprise_authentication);
  }
}
