/*
 * Exposes the single TextView of the trade-mark tag label layout and the static entry points that
 * inflate or bind that layout. Each overload ends in the base class's inflateInternal or bind with
 * R.layout.dialog_order_trade_mark_tag_label. The short forms supply DataBindingUtil's default
 * component, and the forms without a parent inflate detached.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class DialogOrderTradeMarkTagLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderAdapterTradeMarkTagLabel;

    protected DialogOrderTradeMarkTagLabelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView orderAdapterTradeMarkTagLabel) {
      // The base class records the component, the root and the count of observed fields, while
      // this class keeps only the label view.
      super(_bindingComponent, _root, _localFieldCount);
      this.orderAdapterTradeMarkTagLabel = orderAdapterTradeMarkTagLabel;
    }

    @NonNull
    public static DialogOrderTradeMarkTagLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderTradeMarkTagLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true, the inflated view is added to root; the binding is built for
      // the inflated view either way.
      return ViewDataBinding.<DialogOrderTradeMarkTagLabelBinding>inflateInternal(inflater, R.layout.dialog_order_trade_mark_tag_label, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderTradeMarkTagLabelBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderTradeMarkTagLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent and attach set to false, the root element's layout parameters are not
      // resolved against any parent.
      return ViewDataBinding.<DialogOrderTradeMarkTagLabelBinding>inflateInternal(inflater, R.layout.dialog_order_trade_mark_tag_label, null, false, component);
    }

    public static DialogOrderTradeMarkTagLabelBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderTradeMarkTagLabelBinding bind(@NonNull View view,
        @Nullable Object component) {
      // Finds or creates the binding for view against this layout, and the cast assumes the view
      // was inflated from it.
      return (DialogOrderTradeMarkTagLabelBinding)bind(component, view, R.layout.dialog_order_trade_mark_tag_label);
    }
}
