/*
 * Gives typed access to the item_home_page_commodity_flow_v6 layout: six view fields, plus inflate
 * and bind factories. A subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which stores each in a final field. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_home_page_commodity_flow_v6. Every bind path
 * ends in the library's lookup for the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.weight.ProductNameTextView;

/**
 * View references for item_home_page_commodity_flow_v6 (normally generated).
 */
public abstract class ItemHomePageCommodityFlowV6Binding extends ViewDataBinding {
  /**
   * Refers to the view with id image_user_head; the field is final, so a caller can hold on to it
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView imageUserHead;

  /**
   * Points at the view with id priceView; the unit text sits in unitView, a separate field.
   */
  @NonNull
  public final TextView priceView;

  /**
   * The CpsTagFlowLayout found under id tag_flow; its content is set by callers, not by this
   * binding.
   */
  @NonNull
  public final CpsTagFlowLayout tagFlow;

  /**
   * The ProductNameTextView found under id tv_title.
   */
  @NonNull
  public final ProductNameTextView tvTitle;

  /**
   * TextView found under id tv_tag_label.
   */
  @NonNull
  public final TextView tvTagLabel;

  /**
   * The TextView with id unitView, kept apart from priceView so the two can be set separately.
   */
  @NonNull
  public final TextView unitView;

  /**
   * Parameter order must match the order the subclass casts its mapped views in; a swap could
   * assign a view of the right type to the wrong field.
   */
  protected ItemHomePageCommodityFlowV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUserHead,
      TextView priceView,
      CpsTagFlowLayout tagFlow,
      ProductNameTextView tvTitle,
      TextView tvTagLabel,
      TextView unitView) {
    // The superclass is set up first, then the six views are stored, none checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserHead = imageUserHead;
    this.priceView = priceView;
    this.tagFlow = tagFlow;
    this.tvTitle = tvTitle;
    this.tvTagLabel = tvTagLabel;
    this.unitView = unitView;
  }

  @NonNull
  public static ItemHomePageCommodityFlowV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; forwards the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityFlowV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageCommodityFlowV6Binding>inflateInternal(inflater, R.layout.item_home_page_commodity_flow_v6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageCommodityFlowV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityFlowV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ItemHomePageCommodityFlowV6Binding>inflateInternal(inflater, R.layout.item_home_page_commodity_flow_v6, null, false, component);
  }

  public static ItemHomePageCommodityFlowV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageCommodityFlowV6Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding, which works only when the view was inflated from
    // item_home_page_commodity_flow_v6.
    return (ItemHomePageCommodityFlowV6Binding)bind(component, view, R.layout.item_home_page_commodity_flow_v6);
  }
}

