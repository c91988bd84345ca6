/*
 * Exposes the single id view of activity_search_result_card_xq_item_layout, an XqCardAdsView, and
 * the static factories that inflate this layout or bind an existing view of it. The inflate
 * overloads meet in inflateInternal with this layout id, and the default-component forms only add
 * DataBindingUtil.getDefaultComponent(). bind goes through the superclass bind with the same id.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.renmerio.lib_common.widget.XqCardAdsView;

/**
 * View references for activity_search_result_card_xq_item_layout (normally generated).
 */
public abstract class ActivitySearchResultCardXqItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XqCardAdsView apSearchResultCardView;

  /**
   * The subclass passes the view it found at slot 1; it is kept in a final field, so it cannot be
   * swapped later.
   */
  protected ActivitySearchResultCardXqItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XqCardAdsView apSearchResultCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apSearchResultCardView = apSearchResultCardView;
  }

  @NonNull
  public static ActivitySearchResultCardXqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the inflated view the parent's layout params
    // without adding it; true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultCardXqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultCardXqItemLayoutBinding>inflateInternal(inflater, R.layout.activity_search_result_card_xq_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultCardXqItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultCardXqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the inflated root's layout params, and the view is
    // returned unattached.
    return ViewDataBinding.<ActivitySearchResultCardXqItemLayoutBinding>inflateInternal(inflater, R.layout.activity_search_result_card_xq_item_layout, null, false, component);
  }

  public static ActivitySearchResultCardXqItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultCardXqItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultCardXqItemLayoutBinding)bind(component, view, R.layout.activity_search_result_card_xq_item_layout);
  }
}

