/*
 * Declares the views and the two bindable variables of the planner-evaluation layout, for a
 * concrete subclass to supply. The constructor stores ten view references once and never changes
 * them. The variables reach the binding only through the abstract setters and are read back
 * through the getters. Every `inflate` and `bind` overload without a component passes
 * `DataBindingUtil.getDefaultComponent()` to its component-taking twin. Those twins create the
 * binding with `ViewDataBinding.inflateInternal` or the inherited `bind`.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.activity.PlannerEvaluationActivity;
import com.renmerio.module_order.ui.activity.viewmodel.PlannerEvaluationViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPlannerEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText evaluationEdit;

  @NonNull
  public final TagFlowLayout evaluationFlow;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final LinearLayout planerInfoRoot;

  @NonNull
  public final TextView postEvaluationBtn;

  @NonNull
  public final TextView serviceEvaluationName;

  @NonNull
  public final RecyclerView serviceEvaluationRecycle;

  @NonNull
  public final LinearLayout serviceEvaluationRoot;

  @NonNull
  public final TextView serviceEvaluationSlogan;

  /**
   * Holds the activity given to the binding; it stays null until `setEvaluationActivity` is called
   * by a subclass.
   */
  @Bindable
  protected PlannerEvaluationActivity mEvaluationActivity;

  /**
   * Holds the view model given to the binding; it is likewise null until the subclass setter runs.
   */
  @Bindable
  protected PlannerEvaluationViewModel mEvaluationViewModel;

  /**
   * `_localFieldCount` is passed to `ViewDataBinding` as the number of observable fields this
   * binding tracks.
   */
  protected ActivityPlannerEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evaluationEdit, TagFlowLayout evaluationFlow,
      RelativeLayout orderTabRoot, ImageView pageBack, LinearLayout planerInfoRoot,
      TextView postEvaluationBtn, TextView serviceEvaluationName,
      RecyclerView serviceEvaluationRecycle, LinearLayout serviceEvaluationRoot,
      TextView serviceEvaluationSlogan) {
    // The superclass is set up first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationEdit = evaluationEdit;
    this.evaluationFlow = evaluationFlow;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
    this.planerInfoRoot = planerInfoRoot;
    this.postEvaluationBtn = postEvaluationBtn;
    this.serviceEvaluationName = serviceEvaluationName;
    this.serviceEvaluationRecycle = serviceEvaluationRecycle;
    this.serviceEvaluationRoot = serviceEvaluationRoot;
    this.serviceEvaluationSlogan = serviceEvaluationSlogan;
  }

  /**
   * Implemented by the concrete binding; `getEvaluationActivity` below only reads the stored
   * field.
   */
  public abstract void setEvaluationActivity(@Nullable PlannerEvaluationActivity evaluationActivity);

  @Nullable
  public PlannerEvaluationActivity getEvaluationActivity() {
    return mEvaluationActivity;
  }

  public abstract void setEvaluationViewModel(@Nullable PlannerEvaluationViewModel evaluationViewModel);

  @Nullable
  public PlannerEvaluationViewModel getEvaluationViewModel() {
    return mEvaluationViewModel;
  }

  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `activity_planner_evaluation` into `root`, attaching it only when `attachToRoot` is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_planner_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_planner_evaluation, null, false, component);
  }

  public static ActivityPlannerEvaluationBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated `activity_planner_evaluation` layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlannerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited `bind` with this layout's ID and casts the result to this type.
    return (ActivityPlannerEvaluationBinding)bind(component, view, R.layout.activity_planner_evaluation);
  }
}
