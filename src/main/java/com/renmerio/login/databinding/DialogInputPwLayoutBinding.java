/*
 * Exposes the views of the two-field password input dialog as typed fields, and provides static
 * inflate and bind entry points for R.layout.dialog_input_pw_layout. Besides two EditText fields,
 * there are six ImageViews in two sets, a TextView and a LoginButton. Each overload routes through
 * ViewDataBinding, whose concrete binding for the layout passes the eleven views into the
 * protected constructor.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;

public abstract class DialogInputPwLayoutBinding extends ViewDataBinding {

    public final LoginButton btnConfirm;

    /**
     * The ImageViews with the 1 prefix and those with the 2 prefix mirror each other, with Close,
     * Switch and Warning in each set.
     */
    public final ImageView mDialogPw1Close;

    public final ImageView mDialogPw1Switch;

    public final ImageView mDialogPw1Warning;

    public final ImageView mDialogPw2Close;

    public final ImageView mDialogPw2Switch;

    public final ImageView mDialogPw2Warning;

    public final ImageView mDialogPwCloseBtn;

    public final TextView mDialogPwContent;

    public final EditText mDialogPwEv1;

    public final EditText mDialogPwEv2;

    /**
     * The eleven views are positional; six of them are ImageViews, so a subclass that swaps two of
     * those still compiles but fills the wrong fields.
     */
    protected DialogInputPwLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoginButton btnConfirm
        , ImageView mDialogPw1Close
        , ImageView mDialogPw1Switch
        , ImageView mDialogPw1Warning
        , ImageView mDialogPw2Close
        , ImageView mDialogPw2Switch
        , ImageView mDialogPw2Warning
        , ImageView mDialogPwCloseBtn
        , TextView mDialogPwContent
        , EditText mDialogPwEv1
        , EditText mDialogPwEv2
    ) {
        // The count is forwarded so the parent can size its observed-field table before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.mDialogPw1Close = mDialogPw1Close;
        this.mDialogPw1Switch = mDialogPw1Switch;
        this.mDialogPw1Warning = mDialogPw1Warning;
        this.mDialogPw2Close = mDialogPw2Close;
        this.mDialogPw2Switch = mDialogPw2Switch;
        this.mDialogPw2Warning = mDialogPw2Warning;
        this.mDialogPwCloseBtn = mDialogPwCloseBtn;
        this.mDialogPwContent = mDialogPwContent;
        this.mDialogPwEv1 = mDialogPwEv1;
        this.mDialogPwEv2 = mDialogPwEv2;
    }

    @NonNull
    public static DialogInputPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputPwLayoutBinding>inflateInternal(inflater, R.layout.dialog_input_pw_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputPwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputPwLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInputPwLayoutBinding>inflateInternal(inflater, R.layout.dialog_input_pw_layout, null, false, component);
    }
    public static DialogInputPwLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputPwLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the parent's generic bind result; the view should be the inflated
        // layout's root.
        return (DialogInputPwLayoutBinding)bind(component, view, R.layout.dialog_input_pw_layout);
    }
}
