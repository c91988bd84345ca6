/*
 * Base binding for the evaluation complete layout. It exposes no view fields and only one bindable
 * variable, the completion activity. The concrete subclass implements setCompleteActivity to store
 * the activity and schedule a rebind. getCompleteActivity returns whatever was stored last, which
 * may be null. Static inflate and bind methods build instances from the evaluation complete layout
 * id.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;
import com.dalmevia.module_order_v2.ui.activity.EvaluationCompleteActivity;

public abstract class ActivityEvaluationCompleteBinding extends ViewDataBinding {
  @Bindable
  protected EvaluationCompleteActivity mCompleteActivity;

  /**
   * Takes no view arguments because the subclass keeps its located views in private fields.
   */
  protected ActivityEvaluationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCompleteActivity(@Nullable EvaluationCompleteActivity completeActivity);

  @Nullable
  public EvaluationCompleteActivity getCompleteActivity() {
    return mCompleteActivity;
  }

  @NonNull
  public static ActivityEvaluationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationCompleteBinding>inflateInternal(inflater, R.layout.activity_evaluation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationCompleteBinding>inflateInternal(inflater, R.layout.activity_evaluation_complete, null, false, component);
  }

  public static ActivityEvaluationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the evaluation complete layout.
    return (ActivityEvaluationCompleteBinding)bind(component, view, R.layout.activity_evaluation_complete);
  }
}
