/*
 * Binding for the useful_layout_empty layout, giving typed access to its image, its text and the
 * LinearLayout that holds them. The inflate overloads call inflateInternal with
 * R.layout.useful_layout_empty, and bind wraps a view that already exists; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public abstract class UsefulLayoutEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final LinearLayout llEmpty;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected UsefulLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage, TextView emptyTxt, LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyTxt = emptyTxt;
        this.llEmpty = llEmpty;
    }
    @NonNull
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<UsefulLayoutEmptyBinding>inflateInternal(inflater, R.layout.useful_layout_empty, root, attachToRoot, component);
    }
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UsefulLayoutEmptyBinding>inflateInternal(inflater, R.layout.useful_layout_empty, null, false, component);
    }
    public static UsefulLayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UsefulLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind to this type, so the view must come from
        // useful_layout_empty.
        return (UsefulLayoutEmptyBinding)bind(component, view, R.layout.useful_layout_empty);
    }
}
