/*
 * Holds the two views of fragment_v4_home_commodity, a refresh layout and a list, and supplies the
 * static inflate and bind factories that produce this binding. Overloads without a component fall
 * back to DataBindingUtil's default component and delegate to the deprecated Object-component
 * variants. Those variants call the base inflateInternal or bind with this layout's id.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_v2_home.R;

public abstract class FragmentV4HomeCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commodityLotsRecycle;

  @NonNull
  public final CpsSmartRefreshLayout commodityV2Smart;

  protected FragmentV4HomeCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commodityLotsRecycle,
      CpsSmartRefreshLayout commodityV2Smart) {
    // The field count comes from the subclass; with no nested binding or observable here it is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityLotsRecycle = commodityLotsRecycle;
    this.commodityV2Smart = commodityV2Smart;
  }

  @NonNull
  public static FragmentV4HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; when root is null, attachToRoot has no effect and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV4HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches
    // fragment_v4_home_commodity.
    return ViewDataBinding.<FragmentV4HomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_v4_home_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV4HomeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV4HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentV4HomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_v4_home_commodity, null, false, component);
  }

  public static FragmentV4HomeCommodityBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated view, reusing one already attached to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentV4HomeCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_v4_home_commodity.
    return (FragmentV4HomeCommodityBinding)bind(component, view, R.layout.fragment_v4_home_commodity);
  }
}
