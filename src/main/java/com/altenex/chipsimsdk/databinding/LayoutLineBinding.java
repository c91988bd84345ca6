/*
 * Binding for the layout_line layout that exposes no view fields and holds no variables, so it
 * only offers typed ways to create or attach a binding. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal with R.layout.layout_line, and bind(View) follows the same route through
 * bind(component, view, layoutId).
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public abstract class LayoutLineBinding extends ViewDataBinding {

    protected LayoutLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLineBinding>inflateInternal(inflater, R.layout.layout_line, root, attachToRoot, component);
    }
    public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<LayoutLineBinding>inflateInternal(inflater, R.layout.layout_line, null, false, component);
    }
    public static LayoutLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from layout_line.
        return (LayoutLineBinding)bind(component, view, R.layout.layout_line);
    }
}
