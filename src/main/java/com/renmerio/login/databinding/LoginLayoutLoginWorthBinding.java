/*
 * Abstract binding for the login_layout_login_worth resource, exposing three ImageViews and a
 * TextView as public final fields. The protected constructor just stores views that a subclass
 * collects from the inflated tree. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.login.R;

/**
* This class contains static utility methods to create binding components for Views.
*/
@SuppressWarnings("unchecked")
public abstract class LoginLayoutLoginWorthBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView aliImage;
    @NonNull
    public final android.widget.ImageView qqImage;
    @NonNull
    public final android.widget.ImageView weChatImage;
    @NonNull
    public final android.widget.TextView worthName;
    /**
     * The three ImageView parameters share a type, so their order is checked only by the subclass
     * that supplies them.
     */
    protected LoginLayoutLoginWorthBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.ImageView aliImage
        , @NonNull android.widget.ImageView qqImage
        , @NonNull android.widget.ImageView weChatImage
        , @NonNull android.widget.TextView worthName
    ) {
            super(bindingComponent, root, localFieldCount);
        this.aliImage = aliImage;
        this.qqImage = qqImage;
        this.weChatImage = weChatImage;
        this.worthName = worthName;
    }

    @NonNull
    public static LoginLayoutLoginWorthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the deprecated two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginLayoutLoginWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginLayoutLoginWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding the library creates for
        // it, which is cast here.
        return (LoginLayoutLoginWorthBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_layout_login_worth, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LoginLayoutLoginWorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LoginLayoutLoginWorthBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_layout_login_worth, null, false, bindingComponent);
    }
    public static LoginLayoutLoginWorthBinding bind(@NonNull View root) {
        // Wraps a view that is already inflated, using the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginLayoutLoginWorthBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Casting assumes the root came from login_layout_login_worth.
        return (LoginLayoutLoginWorthBinding)bind(bindingComponent, root, R.layout.login_layout_login_worth);
    }

}
