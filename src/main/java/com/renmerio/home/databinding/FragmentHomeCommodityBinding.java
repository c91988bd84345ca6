/*
 * Holds final references to five views of the fragment_home_commodity layout: a divider line, the
 * parent LinearLayout, a refresh layout and two RecyclerViews. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument delegates to the matching deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads then call ViewDataBinding.inflateInternal
 * or bind with the fixed layout id.
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.home.R;
import com.renmerio.home.weight.HomeCpsSmartRefreshLayout;

public abstract class FragmentHomeCommodityBinding extends ViewDataBinding {
  @NonNull
  public final View commodityAdLine;

  @NonNull
  public final LinearLayout commodityParent;

  @NonNull
  public final HomeCpsSmartRefreshLayout commoditySmart;

  @NonNull
  public final RecyclerView productLabelRecycle;

  @NonNull
  public final RecyclerView productRecycle;

  protected FragmentHomeCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commodityAdLine, LinearLayout commodityParent,
      HomeCpsSmartRefreshLayout commoditySmart, RecyclerView productLabelRecycle,
      RecyclerView productRecycle) {
    // _localFieldCount tells the base class how many observed fields the implementing subclass
    // tracks. The view arguments arrive already resolved and are assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityAdLine = commodityAdLine;
    this.commodityParent = commodityParent;
    this.commoditySmart = commoditySmart;
    this.productLabelRecycle = productLabelRecycle;
    this.productRecycle = productRecycle;
  }

  @NonNull
  public static FragmentHomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is returned
    // unattached. When it is true, the view is added to root.
    return ViewDataBinding.<FragmentHomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_home_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentHomeCommodityBinding>inflateInternal(inflater, R.layout.fragment_home_commodity, null, false, component);
  }

  public static FragmentHomeCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_home_commodity, since the layout
    // id passed here is fixed.
    return (FragmentHomeCommodityBinding)bind(component, view, R.layout.fragment_home_commodity);
  }
}
