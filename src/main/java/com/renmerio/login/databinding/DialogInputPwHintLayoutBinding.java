/*
 * Wraps the password-hint dialog layout, whose only exposed view is a DialogLoginPwVerifyLayout,
 * and provides static inflate and bind entry points for R.layout.dialog_input_pw_hint_layout. Each
 * overload delegates to ViewDataBinding, and the layout's concrete binding hands the view to the
 * protected constructor.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.DialogLoginPwVerifyLayout;

public abstract class DialogInputPwHintLayoutBinding extends ViewDataBinding {

    /**
     * Holds the layout's root view itself, so this field and getRoot refer to the same view.
     */
    public final DialogLoginPwVerifyLayout mDialogLoginPwVerifyLayout;

    /**
     * The single view argument is stored as given; the count goes to the parent to size its
     * observed-field table.
     */
    protected DialogInputPwHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogLoginPwVerifyLayout mDialogLoginPwVerifyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDialogLoginPwVerifyLayout = mDialogLoginPwVerifyLayout;
    }

    @NonNull
    public static DialogInputPwHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputPwHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the inflated view.
        return ViewDataBinding.<DialogInputPwHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_input_pw_hint_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputPwHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputPwHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the dialog view is created detached.
        return ViewDataBinding.<DialogInputPwHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_input_pw_hint_layout, null, false, component);
    }
    public static DialogInputPwHintLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputPwHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInputPwHintLayoutBinding)bind(component, view, R.layout.dialog_input_pw_hint_layout);
    }
}
