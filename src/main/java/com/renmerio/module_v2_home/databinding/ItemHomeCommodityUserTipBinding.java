/*
 * Offers typed inflation and binding for item_home_commodity_user_tip, a layout with no id'd views
 * exposed as fields. The three-argument and one-argument inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_home_commodity_user_tip. bind(View) forwards
 * the same way to bind(View, Object), which asks the library to bind an existing view tree and
 * casts the result.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_commodity_user_tip (normally generated).
 */
public abstract class ItemHomeCommodityUserTipBinding extends ViewDataBinding {
  /**
   * Builds nothing of its own; subclasses pass the component, root and field count through to
   * ViewDataBinding.
   */
  protected ItemHomeCommodityUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is handed unchanged to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<ItemHomeCommodityUserTipBinding>inflateInternal(inflater, R.layout.item_home_commodity_user_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCommodityUserTipBinding>inflateInternal(inflater, R.layout.item_home_commodity_user_tip, null, false, component);
  }

  public static ItemHomeCommodityUserTipBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example from a RecyclerView holder, instead
    // of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommodityUserTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCommodityUserTipBinding)bind(component, view, R.layout.item_home_commodity_user_tip);
  }
}

