/*
 * Declares typed fields for the nine views of the original-phone verification layout, along with
 * static ways to inflate or bind it. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.activity_verify_original_phone. That call yields the layout's concrete
 * binding, which passes the views into the protected constructor. The overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;
import com.renmerio.login.widget.LoginToolbar;

public abstract class ActivityVerifyOriginalPhoneBinding extends ViewDataBinding {

    public final TextView btnGetVerify;

    public final LoginButton btnVerify;

    public final TextView clickServicePhoneBtn;

    public final EditText editPhone;

    public final EditText editVerify;

    public final ImageView editVerifyClose;

    public final ImageView inputPhoneClose;

    public final LoginToolbar loginToolbar;

    public final LinearLayout rootView;

    /**
     * The nine views are taken by position and stored in the same order; a subclass that swaps two
     * arguments of the same type, such as editPhone and editVerify, would compile but bind the
     * wrong views.
     */
    protected ActivityVerifyOriginalPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGetVerify
        , LoginButton btnVerify
        , TextView clickServicePhoneBtn
        , EditText editPhone
        , EditText editVerify
        , ImageView editVerifyClose
        , ImageView inputPhoneClose
        , LoginToolbar loginToolbar
        , LinearLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerify = btnGetVerify;
        this.btnVerify = btnVerify;
        this.clickServicePhoneBtn = clickServicePhoneBtn;
        this.editPhone = editPhone;
        this.editVerify = editVerify;
        this.editVerifyClose = editVerifyClose;
        this.inputPhoneClose = inputPhoneClose;
        this.loginToolbar = loginToolbar;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityVerifyOriginalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyOriginalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyOriginalPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_original_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyOriginalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyOriginalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyOriginalPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_original_phone, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_verify_original_phone layout.
     */
    public static ActivityVerifyOriginalPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyOriginalPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result of the parent's bind to this binding type.
        return (ActivityVerifyOriginalPhoneBinding)bind(component, view, R.layout.activity_verify_original_phone);
    }
}
