/*
 * Declares the data-binding type for the ordder_item_evaluate_label layout, exposing its single
 * TextView as evaluateLabelText. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent. They forward to the deprecated overloads that take one,
 * which pass the layout id to ViewDataBinding's inflateInternal or bind to create the instance.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.module_order_v2.R;

public abstract class OrdderItemEvaluateLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView evaluateLabelText;

    /**
     * Passes the component, root and count of observed fields to ViewDataBinding; the subclass
     * supplies the TextView it located.
     */
    protected OrdderItemEvaluateLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView evaluateLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateLabelText = evaluateLabelText;
    }

    @NonNull
    public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrdderItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.ordder_item_evaluate_label, root, attachToRoot, component);
    }

    @NonNull
    public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrdderItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the view gets no parent LayoutParams and is not
        // attached.
        return ViewDataBinding.<OrdderItemEvaluateLabelBinding>inflateInternal(inflater, R.layout.ordder_item_evaluate_label, null, false, component);
    }

    @NonNull
    public static OrdderItemEvaluateLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrdderItemEvaluateLabelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id along with the view, and the result is returned as this type.
        return (OrdderItemEvaluateLabelBinding)bind(component, view, R.layout.ordder_item_evaluate_label);
    }
}
