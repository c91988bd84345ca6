/*
 * Base binding for the preview evaluation screen, holding three views with ids and three bindable
 * variables for the activity, view model and evaluation detail. Values enter through abstract
 * setters and are read back through plain getters over protected fields. Factory methods either
 * inflate activity_preview_evaluation or bind a view already inflated from it, and each returns
 * this type.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;
import com.dalmevia.module_order_v2.ui.activity.PreviewEvaluationActivity;
import com.renmerio.module_order.ui.activity.viewmodel.PreviewEvaluationViewModel;
import com.renmerio.module_order.ui.entity.EvaluateDetailEntity;

public abstract class ActivityPreviewEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout orderTabRoot;
    @NonNull
    public final ImageView pageBack;
    @NonNull
    public final ImageView planerPhoto;

    /**
     * These fields start as null; the getters return them directly, so they show only what a
     * setter has stored.
     */
    @Bindable
    protected PreviewEvaluationActivity mEvaluationActivity;
    @Bindable
    protected PreviewEvaluationViewModel mEvaluationViewModel;
    @Bindable
    protected EvaluateDetailEntity mEvaluationDetail;

    protected ActivityPreviewEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout orderTabRoot, ImageView pageBack, ImageView planerPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTabRoot = orderTabRoot;
        this.pageBack = pageBack;
        this.planerPhoto = planerPhoto;
    }

    /**
     * The setter is abstract, so storing the value and scheduling any rebind is left to the
     * concrete binding.
     */
    public abstract void setEvaluationActivity(@Nullable PreviewEvaluationActivity EvaluationActivity);

    @Nullable
    public PreviewEvaluationActivity getEvaluationActivity() {
        return mEvaluationActivity;
    }

    public abstract void setEvaluationViewModel(@Nullable PreviewEvaluationViewModel EvaluationViewModel);

    @Nullable
    public PreviewEvaluationViewModel getEvaluationViewModel() {
        return mEvaluationViewModel;
    }

    /**
     * Null is accepted here as for the other two variables, and getEvaluationDetail then returns
     * null.
     */
    public abstract void setEvaluationDetail(@Nullable EvaluateDetailEntity EvaluationDetail);

    @Nullable
    public EvaluateDetailEntity getEvaluationDetail() {
        return mEvaluationDetail;
    }



    /**
     * Uses the default component from DataBindingUtil and passes root and attachToRoot straight
     * on.
     */
    @NonNull
    public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityPreviewEvaluationBinding>inflateInternal(inflater, R.layout.activity_preview_evaluation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is attached nowhere and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewEvaluationBinding>inflateInternal(inflater, R.layout.activity_preview_evaluation, null, false, component);
    }


        /**
         * Wraps an existing view from activity_preview_evaluation with the default component
         * rather than inflating a new one.
         */
        public static ActivityPreviewEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for this same layout id.
        return (ActivityPreviewEvaluationBinding)bind(component, view, R.layout.activity_preview_evaluation);
    }



}
