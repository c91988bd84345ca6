/*
 * Data binding base for the activity_doc_web layout, exposing its bar, title, submit button,
 * content container, right icon and button frame as final fields. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_doc_web. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dalmevia.mpaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.mpaas.R;

public abstract class ActivityDocWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout barLayout;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView ivRightRight;

    @NonNull
    public final FrameLayout llBtn;

    /**
     * The views arrive already resolved from the inflated layout and are stored once; the fields
     * are final.
     */
    protected ActivityDocWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout barLayout, TextView barTitle, Button btnSubmit, FrameLayout contentContainer,
        ImageView ivRightRight, FrameLayout llBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barLayout = barLayout;
        this.barTitle = barTitle;
        this.btnSubmit = btnSubmit;
        this.contentContainer = contentContainer;
        this.ivRightRight = ivRightRight;
        this.llBtn = llBtn;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only uses it for layout
     * parameters.
     */
    @NonNull
    public static ActivityDocWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared end point for the three-argument form; the component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityDocWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDocWebBinding>inflateInternal(inflater, R.layout.activity_doc_web, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ActivityDocWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attaching to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityDocWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDocWebBinding>inflateInternal(inflater, R.layout.activity_doc_web, null, false, component);
    }

    /**
     * Binds to a view that has already been inflated from activity_doc_web, using the default
     * component.
     */
    public static ActivityDocWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding check that the view comes from activity_doc_web
        // before the cast.
        return (ActivityDocWebBinding)bind(component, view, R.layout.activity_doc_web);
    }
}
