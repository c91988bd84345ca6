/*
 * Declares the two views of fragment_v2_home_commodity that callers reach directly, a RecyclerView
 * and a CpsSmartRefreshLayout. It also offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The inflate pair ends in
 * inflateInternal with the layout id, and the bind pair ends in ViewDataBinding.bind. The concrete
 * subclass fills the view fields through the protected constructor.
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

/**
 * View references for fragment_v2_home_commodity (normally generated).
 */
public abstract class FragmentV2HomeCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commodityLotsRecycle;

  @NonNull
  public final CpsSmartRefreshLayout commodityV2Smart;

  protected FragmentV2HomeCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commodityLotsRecycle,
      CpsSmartRefreshLayout commodityV2Smart) {
    // The base class must be built first, so the final view fields are assigned only after super
    // returns. _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityLotsRecycle = commodityLotsRecycle;
    this.commodityV2Smart = commodityV2Smart;
  }

  @NonNull
  public static FragmentV2HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned binding
    // still belongs to the inflated layout, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV2HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentV2HomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_v2_home_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV2HomeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentV2HomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attaching, so no parent layout params are applied to
    // the new root.
    return ViewDataBinding.<FragmentV2HomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_v2_home_commodity, null, false, component);
  }

  public static FragmentV2HomeCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2HomeCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, keyed by this layout id; the cast
    // assumes the view came from fragment_v2_home_commodity.
    return (FragmentV2HomeCommodityBinding)bind(component, view, R.layout.fragment_v2_home_commodity);
  }
}

