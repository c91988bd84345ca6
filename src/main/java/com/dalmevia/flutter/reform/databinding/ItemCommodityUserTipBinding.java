/*
 * Declares the binding for the user tip item layout: a public tvContent TextView and a bindable
 * tipName string whose setter each subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_commodity_user_tip. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the ones that take a
 * component are deprecated.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public abstract class ItemCommodityUserTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected String mTipName;

  protected ItemCommodityUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The subclass must store the value, mark it dirty and request a rebind.
   */
  public abstract void setTipName(@Nullable String tipName);

  @Nullable
  public String getTipName() {
    return mTipName;
  }

  @NonNull
  public static ItemCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns the binding tied to its root.
    return ViewDataBinding.<ItemCommodityUserTipBinding>inflateInternal(inflater, R.layout.item_commodity_user_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a container are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ItemCommodityUserTipBinding>inflateInternal(inflater, R.layout.item_commodity_user_tip, null, false, component);
  }

  public static ItemCommodityUserTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityUserTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ItemCommodityUserTipBinding)bind(component, view, R.layout.item_commodity_user_tip);
  }
}
