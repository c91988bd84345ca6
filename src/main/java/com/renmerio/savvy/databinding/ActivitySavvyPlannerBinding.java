package com.renmerio.savvy.databinding;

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

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

/**
 * Binding for activity_savvy_planner: back image, list, refresh layout and title. All are non-null
 * once bound.
 */
public abstract class ActivitySavvyPlannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of watched observable fields. The Impl passes 0.
   */
  protected ActivitySavvyPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, RecyclerView recyclerBody,
      CpsSmartRefreshLayout smart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recyclerBody = recyclerBody;
    this.smart = smart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySavvyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so adapters registered there apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivitySavvyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root, and no parent layout params apply.
    return ViewDataBinding.<ActivitySavvyPlannerBinding>inflateInternal(inflater, R.layout.activity_savvy_planner, null, false, component);
  }

  @NonNull
  public static ActivitySavvyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivitySavvyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once. With false, parent is used
    // only for layout params.
    return ViewDataBinding.<ActivitySavvyPlannerBinding>inflateInternal(inflater, R.layout.activity_savvy_planner, parent, attachToParent, component);
  }

  public static ActivitySavvyPlannerBinding bind(@NonNull View view) {
    // The view must be the root of activity_savvy_planner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  public static ActivitySavvyPlannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The result is cast to this layout's binding type.
    return (ActivitySavvyPlannerBinding)bind(component, view, R.layout.activity_savvy_planner);
  }
}
