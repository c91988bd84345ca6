/*
 * Abstract binding for item_savvy_recommend_planner_group, which exposes four views and no data
 * variables. Callers act on the views directly: the AnchorRecyclerView that lists planners, the
 * tvPlannerAll label, and the btnPlannerAll and vPlannerBody views. Inflate overloads route to
 * inflateInternal with R.layout.item_savvy_recommend_planner_group, and bind overloads route to
 * ViewDataBinding's bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the view tree and supplies
 * these views.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.AnchorRecyclerView;
import com.renmerio.savvy.R;

public abstract class ItemSavvyRecommendPlannerGroupBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a click listener can be attached but TextView or Button methods need a
   * cast.
   */
  @NonNull
  public final View btnPlannerAll;

  /**
   * Typed as the AnchorRecyclerView from lib_common, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final AnchorRecyclerView recyclerRecommendPlanner;

  @NonNull
  public final TextView tvPlannerAll;

  @NonNull
  public final View vPlannerBody;

  protected ItemSavvyRecommendPlannerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnPlannerAll, AnchorRecyclerView recyclerRecommendPlanner,
      TextView tvPlannerAll, View vPlannerBody) {
    // Only the root and the observable field count go to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlannerAll = btnPlannerAll;
    this.recyclerRecommendPlanner = recyclerRecommendPlanner;
    this.tvPlannerAll = tvPlannerAll;
    this.vPlannerBody = vPlannerBody;
  }

  @NonNull
  public static ItemSavvyRecommendPlannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend_planner_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendPlannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is created but not added to root.
    return ViewDataBinding.<ItemSavvyRecommendPlannerGroupBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_planner_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyRecommendPlannerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, because the delegate passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_recommend_planner_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyRecommendPlannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters reach the inflated root.
    return ViewDataBinding.<ItemSavvyRecommendPlannerGroupBinding>inflateInternal(inflater, R.layout.item_savvy_recommend_planner_group, null, false, component);
  }

  public static ItemSavvyRecommendPlannerGroupBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSavvyRecommendPlannerGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this type.
    return (ItemSavvyRecommendPlannerGroupBinding)bind(component, view, R.layout.item_savvy_recommend_planner_group);
  }
}
