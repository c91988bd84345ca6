/*
 * Holds typed references to the close image, list and title text of the
 * dialog_trade_mark_detail_layout resource, so callers reach those views without id lookups.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which pass this
 * layout's id to ViewDataBinding to build the concrete binding.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

public abstract class DialogTradeMarkDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogOrderTradeMarkCloseBtn;

  @NonNull
  public final RecyclerView dialogOrderTradeMarkListView;

  @NonNull
  public final TextView dialogOrderTradeMarkTitle;

  protected DialogTradeMarkDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogOrderTradeMarkCloseBtn,
      RecyclerView dialogOrderTradeMarkListView, TextView dialogOrderTradeMarkTitle) {
    // The base class is set up first with the binding component, the root view and the count of
    // observable local fields it must track; the final view references are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOrderTradeMarkCloseBtn = dialogOrderTradeMarkCloseBtn;
    this.dialogOrderTradeMarkListView = dialogOrderTradeMarkListView;
    this.dialogOrderTradeMarkTitle = dialogOrderTradeMarkTitle;
  }

  @NonNull
  public static DialogTradeMarkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMarkDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeMarkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false the root comes back detached, and its XML layout attributes
    // are ignored because there is no parent to build layout parameters from.
    return ViewDataBinding.<DialogTradeMarkDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_detail_layout, null, false, component);
  }

  public static DialogTradeMarkDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeMarkDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared base bind is typed to return ViewDataBinding, so the result is cast down to this
    // layout's binding.
    return (DialogTradeMarkDetailLayoutBinding)bind(component, view, R.layout.dialog_trade_mark_detail_layout);
  }
}
