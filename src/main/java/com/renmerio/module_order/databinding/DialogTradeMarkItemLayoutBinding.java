/*
 * Gives typed access to the hint text, label title text, a plain View and the LinearLayout list
 * container of the dialog_trade_mark_item_layout resource. The references are fixed at
 * construction and marked non-null. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in the base bind with that id.
 * DataBindingUtil's default component is supplied wherever the caller gives none.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class DialogTradeMarkItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTradeMarkItemHintTxt;

  @NonNull
  public final TextView dialogTradeMarkItemLabelTitleTxt;

  /**
   * Typed only as View, so only base View methods are reachable on it without a cast.
   */
  @NonNull
  public final View dialogTradeMarkItemListLine;

  @NonNull
  public final LinearLayout dialogTradeMarkItemListView;

  protected DialogTradeMarkItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogTradeMarkItemHintTxt,
      TextView dialogTradeMarkItemLabelTitleTxt, View dialogTradeMarkItemListLine,
      LinearLayout dialogTradeMarkItemListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTradeMarkItemHintTxt = dialogTradeMarkItemHintTxt;
    this.dialogTradeMarkItemLabelTitleTxt = dialogTradeMarkItemLabelTitleTxt;
    this.dialogTradeMarkItemListLine = dialogTradeMarkItemListLine;
    this.dialogTradeMarkItemListView = dialogTradeMarkItemListView;
  }

  @NonNull
  public static DialogTradeMarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; with a root and false, the root
    // supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMarkItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeMarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMarkItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_item_layout, null, false, component);
  }

  public static DialogTradeMarkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeMarkItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast turns
    // its ViewDataBinding result into this type.
    return (DialogTradeMarkItemLayoutBinding)bind(component, view, R.layout.dialog_trade_mark_item_layout);
  }
}
