/*
 * Gives typed access to the seven views of the password-verification layout, plus static methods
 * that inflate R.layout.activity_verify_password or bind to an already inflated copy. All
 * overloads end in ViewDataBinding.inflateInternal or bind. The layout's concrete binding then
 * passes its views to the protected constructor in declaration order.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;
import com.renmerio.login.widget.LoginToolbar;

/**
 * Fields are final, so the set of views is fixed once construction ends.
 */
public abstract class ActivityVerifyPasswordBinding extends ViewDataBinding {

    public final LoginButton btnVerify;

    public final EditText editPassword;

    public final ImageView inputPasswordClose;

    public final ImageView inputPasswordLook;

    public final LinearLayout inputPasswordTool;

    public final LoginToolbar loginToolbar;

    public final LinearLayout rootView;

    /**
     * The seven views are positional; a subclass must pass them in this order for each to land in
     * the matching field.
     */
    protected ActivityVerifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoginButton btnVerify
        , EditText editPassword
        , ImageView inputPasswordClose
        , ImageView inputPasswordLook
        , LinearLayout inputPasswordTool
        , LoginToolbar loginToolbar
        , LinearLayout rootView
    ) {
        // The count sets how many observed fields the parent tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.editPassword = editPassword;
        this.inputPasswordClose = inputPasswordClose;
        this.inputPasswordLook = inputPasswordLook;
        this.inputPasswordTool = inputPasswordTool;
        this.loginToolbar = loginToolbar;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated view; with attachToRoot true the view is also added
        // to root.
        return ViewDataBinding.<ActivityVerifyPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is left detached.
        return ViewDataBinding.<ActivityVerifyPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_password, null, false, component);
    }
    public static ActivityVerifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the parent's generic bind result to this type.
        return (ActivityVerifyPasswordBinding)bind(component, view, R.layout.activity_verify_password);
    }
}
