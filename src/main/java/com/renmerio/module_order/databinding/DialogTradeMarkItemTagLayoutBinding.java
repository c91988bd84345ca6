/*
 * Wraps the dialog_trade_mark_item_tag_layout resource with a TagFlowLayout reference for its tags
 * and a TextView reference for its title. The inflate and bind overloads without a component route
 * through the deprecated overloads that take one, passing DataBindingUtil's default component.
 * Those overloads pass this layout's id into ViewDataBinding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogTradeMarkItemTagLayoutBinding extends ViewDataBinding {
  /**
   * Typed as the flow-layout library's TagFlowLayout, so callers use that library's adapter API on
   * it directly.
   */
  @NonNull
  public final TagFlowLayout dialogTradeMarkItemTagLy;

  @NonNull
  public final TextView dialogTradeMarkItemTagTitleTxt;

  protected DialogTradeMarkItemTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout dialogTradeMarkItemTagLy,
      TextView dialogTradeMarkItemTagTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTradeMarkItemTagLy = dialogTradeMarkItemTagLy;
    this.dialogTradeMarkItemTagTitleTxt = dialogTradeMarkItemTagTitleTxt;
  }

  @NonNull
  public static DialogTradeMarkItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMarkItemTagLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_item_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradeMarkItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // In the single-argument form there is no parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradeMarkItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTradeMarkItemTagLayoutBinding>inflateInternal(inflater, R.layout.dialog_trade_mark_item_tag_layout, null, false, component);
  }

  public static DialogTradeMarkItemTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradeMarkItemTagLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null; the base bind receives it along with the view and this layout's
    // id, and its ViewDataBinding result is cast to this type.
    return (DialogTradeMarkItemTagLayoutBinding)bind(component, view, R.layout.dialog_trade_mark_item_tag_layout);
  }
}
