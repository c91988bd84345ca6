/*
 * Declares the data-binding type for the activity_planner_evaluation layout: typed final
 * references to eleven of its views, plus two bindable variables, the screen's activity and its
 * view model. The setters are abstract, and ActivityPlannerEvaluationBindingImpl fills them in by
 * marking what changed and redrawing on the next pass; the getters here just return the stored
 * fields. Every inflate and bind overload passes this layout's ID to ViewDataBinding's static
 * helpers, and the shorter forms add DataBindingUtil's default component.
 */
package com.dalmevia.module_order_v2.databinding;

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

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity;
import com.dalmevia.module_order_v2.viewmodel.PlannerEvaluationViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPlannerEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView acEvaluationGoneTv;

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
   * Null until setEvaluationActivity is called; the implementation forwards back and post clicks
   * to it and ignores those clicks while it is null.
   */
  @Bindable
  protected PlannerEvaluationActivity mEvaluationActivity;

  /**
   * Holds the LiveData and adapters that the layout reads; while it is null, the implementation
   * binds default values such as GONE visibility and null text.
   */
  @Bindable
  protected PlannerEvaluationViewModel mEvaluationViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 3,
   * one for each LiveData it watches.
   */
  protected ActivityPlannerEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acEvaluationGoneTv, EditText evaluationEdit, TagFlowLayout evaluationFlow,
      RelativeLayout orderTabRoot, ImageView pageBack, LinearLayout planerInfoRoot,
      TextView postEvaluationBtn, TextView serviceEvaluationName,
      RecyclerView serviceEvaluationRecycle, LinearLayout serviceEvaluationRoot,
      TextView serviceEvaluationSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acEvaluationGoneTv = acEvaluationGoneTv;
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
   * In the implementation, setting a variable only sets a dirty bit and requests a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setEvaluationActivity(@Nullable PlannerEvaluationActivity evaluationActivity);

  @Nullable
  public PlannerEvaluationActivity getEvaluationActivity() {
    return mEvaluationActivity;
  }

  public abstract void setEvaluationViewModel(
      @Nullable PlannerEvaluationViewModel evaluationViewModel);

  @Nullable
  public PlannerEvaluationViewModel getEvaluationViewModel() {
    return mEvaluationViewModel;
  }

  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library, so the result is the concrete
    // subclass for this layout, cast to this type.
    return ViewDataBinding.<ActivityPlannerEvaluationBinding>inflateInternal(inflater, R.layout.activity_planner_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlannerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached; the caller must place it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityPlannerEvaluationBinding>inflateInternal(inflater, R.layout.activity_planner_evaluation, null, false, component);
  }

  public static ActivityPlannerEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlannerEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns the base ViewDataBinding; the cast holds only for a view that comes
    // from this layout.
    return (ActivityPlannerEvaluationBinding)bind(component, view, R.layout.activity_planner_evaluation);
  }
}
