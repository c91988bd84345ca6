/*
 * Declares typed fields for the verify-login screen's views, plus static methods that inflate that
 * layout or bind to an already inflated copy. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_verify_login. That call yields the layout's concrete
 * binding, and the concrete binding supplies the views to the protected constructor. The overloads
 * without a component argument use DataBindingUtil's default component, which is null when none
 * has been set.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.widget.LoginButton;
import com.renmerio.login.widget.LoginToolbar;
import com.renmerio.login.widget.WorthMentioningView;

/**
 * All view fields are final and assigned once in the constructor, so each refers to the same view
 * for the binding's whole life.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {

    public final RelativeLayout bottomThreadRoot;

    public final TextView btnGetVerify;

    public final LoginButton btnLogin;

    public final CheckBox checkboxPact;

    public final EditText editPhone;

    public final EditText editVerify;

    public final ImageView editVerifyClose;

    public final ImageView inputPhoneClose;

    public final LinearLayout inputRoot;

    public final LoginToolbar loginToolbar;

    public final TextView otherWayBtn;

    public final LinearLayout rootView;

    public final TextView textPrivacyAgreement;

    public final LinearLayout toastRoot;

    public final TextView verifyLoginToast;

    public final WorthMentioningView worthLogin;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order, which is
     * the alphabetical order of the fields.
     */
    protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomThreadRoot
        , TextView btnGetVerify
        , LoginButton btnLogin
        , CheckBox checkboxPact
        , EditText editPhone
        , EditText editVerify
        , ImageView editVerifyClose
        , ImageView inputPhoneClose
        , LinearLayout inputRoot
        , LoginToolbar loginToolbar
        , TextView otherWayBtn
        , LinearLayout rootView
        , TextView textPrivacyAgreement
        , LinearLayout toastRoot
        , TextView verifyLoginToast
        , WorthMentioningView worthLogin
    ) {
        // _localFieldCount sizes the parent's table of observed fields;
        // ActivityVerifyLoginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomThreadRoot = bottomThreadRoot;
        this.btnGetVerify = btnGetVerify;
        this.btnLogin = btnLogin;
        this.checkboxPact = checkboxPact;
        this.editPhone = editPhone;
        this.editVerify = editVerify;
        this.editVerifyClose = editVerifyClose;
        this.inputPhoneClose = inputPhoneClose;
        this.inputRoot = inputRoot;
        this.loginToolbar = loginToolbar;
        this.otherWayBtn = otherWayBtn;
        this.rootView = rootView;
        this.textPrivacyAgreement = textPrivacyAgreement;
        this.toastRoot = toastRoot;
        this.verifyLoginToast = verifyLoginToast;
        this.worthLogin = worthLogin;
    }

    /**
     * Inflates under root; with attachToRoot false, root only supplies layout params and the new
     * view is not added to it.
     */
    @NonNull
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
    }
    /**
     * With no parent, layout attributes declared on the layout's root element are not applied.
     */
    @NonNull
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
    }
    public static ActivityVerifyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the parent's generic result to this layout's binding type; the view
        // should be the root inflated from activity_verify_login.
        return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
    }
}
