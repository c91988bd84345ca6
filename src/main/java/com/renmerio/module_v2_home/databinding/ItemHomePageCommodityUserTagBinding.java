/*
 * Holds the single TextView of the item_home_page_commodity_user_tag layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands the layout id to ViewDataBinding, which returns
 * the concrete subclass; the subclass fills tvContent through the protected constructor.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_page_commodity_user_tag (normally generated).
 */
public abstract class ItemHomePageCommodityUserTagBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to the tvContent id, and final after
   * that.
   */
  @NonNull
  public final TextView tvContent;

  protected ItemHomePageCommodityUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // the subclass in this package passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemHomePageCommodityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public entry point: the caller picks the parent and the attach flag, and the component
    // comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so a renamed layout file must be renamed here too;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemHomePageCommodityUserTagBinding>inflateInternal(inflater, R.layout.item_home_page_commodity_user_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageCommodityUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageCommodityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ItemHomePageCommodityUserTagBinding>inflateInternal(inflater, R.layout.item_home_page_commodity_user_tag, null, false, component);
  }

  public static ItemHomePageCommodityUserTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageCommodityUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_home_page_commodity_user_tag.
    return (ItemHomePageCommodityUserTagBinding)bind(component, view, R.layout.item_home_page_commodity_user_tag);
  }
}

