/*
 * Abstract binding for fg_home_top_search_city_toolbar_layout that holds typed references to two
 * LinearLayouts and three TextViews. A concrete subclass finds these views by id and passes them
 * to the protected constructor, which stores them after the base class has been set up. Callers
 * get an instance from the static inflate overloads, which inflate this layout through
 * ViewDataBinding.inflateInternal, or from bind for a view that is already inflated. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for fg_home_top_search_city_toolbar_layout (normally generated).
 */
public abstract class FgHomeTopSearchCityToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeFgTopToolBarRightNavLy;

  @NonNull
  public final TextView mHomCitySearchToolBarCityTv;

  @NonNull
  public final TextView mHomCitySearchToolBarSearchBtn;

  @NonNull
  public final TextView mHomCitySearchToolBarSearchTv;

  @NonNull
  public final LinearLayout mHomeCitySearchToolBarLy;

  /**
   * Arguments are assigned in parameter order, so a subclass must pass the views in exactly this
   * order.
   */
  protected FgHomeTopSearchCityToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeFgTopToolBarRightNavLy,
      TextView mHomCitySearchToolBarCityTv,
      TextView mHomCitySearchToolBarSearchBtn,
      TextView mHomCitySearchToolBarSearchTv,
      LinearLayout mHomeCitySearchToolBarLy) {
    // Base setup must come first, as Java requires; the final fields are assigned right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFgTopToolBarRightNavLy = homeFgTopToolBarRightNavLy;
    this.mHomCitySearchToolBarCityTv = mHomCitySearchToolBarCityTv;
    this.mHomCitySearchToolBarSearchBtn = mHomCitySearchToolBarSearchBtn;
    this.mHomCitySearchToolBarSearchTv = mHomCitySearchToolBarSearchTv;
    this.mHomeCitySearchToolBarLy = mHomeCitySearchToolBarLy;
  }

  @NonNull
  public static FgHomeTopSearchCityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHomeTopSearchCityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgHomeTopSearchCityToolbarLayoutBinding>inflateInternal(inflater, R.layout.fg_home_top_search_city_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FgHomeTopSearchCityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgHomeTopSearchCityToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<FgHomeTopSearchCityToolbarLayoutBinding>inflateInternal(inflater, R.layout.fg_home_top_search_city_toolbar_layout, null, false, component);
  }

  public static FgHomeTopSearchCityToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHomeTopSearchCityToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base class builds for this layout id to this type.
    return (FgHomeTopSearchCityToolbarLayoutBinding)bind(component, view, R.layout.fg_home_top_search_city_toolbar_layout);
  }
}

