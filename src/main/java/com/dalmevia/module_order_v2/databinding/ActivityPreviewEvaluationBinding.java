/*
 * Declares the data-binding type for the activity_preview_evaluation layout: typed references to
 * four views and three bindable variables, namely the screen's activity, its view model and an
 * evaluation detail object, whose setters a concrete subclass supplies. Each getter returns its
 * stored field, which is null until set. The inflate and bind overloads pass this layout's ID to
 * ViewDataBinding's static helpers, and the shorter forms fill in DataBindingUtil's default
 * component, so the object returned is the concrete class the library maps to this layout.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.EvaluateDetailEntity;
import com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity;
import com.dalmevia.module_order_v2.viewmodel.PreviewEvaluationViewModel;

public abstract class ActivityPreviewEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView acEvaluateTimeTv;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final ImageView planerPhoto;

  @Bindable
  protected PreviewEvaluationActivity mEvaluationActivity;

  @Bindable
  protected PreviewEvaluationViewModel mEvaluationViewModel;

  /**
   * Unlike the planner screen, this binding also takes the detail object as its own variable; it
   * stays null until setEvaluationDetail is called.
   */
  @Bindable
  protected EvaluateDetailEntity mEvaluationDetail;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the four
   * views arrive already looked up by the subclass.
   */
  protected ActivityPreviewEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acEvaluateTimeTv, RelativeLayout orderTabRoot,
      ImageView pageBack, ImageView planerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acEvaluateTimeTv = acEvaluateTimeTv;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
    this.planerPhoto = planerPhoto;
  }

  public abstract void setEvaluationActivity(
      @Nullable PreviewEvaluationActivity evaluationActivity);

  @Nullable
  public PreviewEvaluationActivity getEvaluationActivity() {
    return mEvaluationActivity;
  }

  public abstract void setEvaluationViewModel(
      @Nullable PreviewEvaluationViewModel evaluationViewModel);

  @Nullable
  public PreviewEvaluationViewModel getEvaluationViewModel() {
    return mEvaluationViewModel;
  }

  /**
   * Abstract, so what setting the detail does to the views depends on the concrete subclass built
   * for this layout.
   */
  public abstract void setEvaluationDetail(@Nullable EvaluateDetailEntity evaluationDetail);

  @Nullable
  public EvaluateDetailEntity getEvaluationDetail() {
    return mEvaluationDetail;
  }

  @NonNull
  public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewEvaluationBinding>inflateInternal(inflater, R.layout.activity_preview_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the root itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityPreviewEvaluationBinding>inflateInternal(inflater, R.layout.activity_preview_evaluation, null, false, component);
  }

  public static ActivityPreviewEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds only when the view comes from
    // this layout.
    return (ActivityPreviewEvaluationBinding)bind(component, view, R.layout.activity_preview_evaluation);
  }
}
