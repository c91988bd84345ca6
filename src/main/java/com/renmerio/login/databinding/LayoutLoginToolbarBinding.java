/*
 * Abstract binding for the layout_login_toolbar resource, exposing a View, an ImageView and two
 * TextViews as public final fields. A subclass passes the views into the protected constructor in
 * parameter order. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, substituting DataBindingUtil's
 * default component when none is given.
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
public abstract class LayoutLoginToolbarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.ImageView verifyLoginClose;
    @NonNull
    public final android.widget.TextView verifyLoginRightTxt;
    @NonNull
    public final android.widget.TextView verifyLoginTitleTxt;
    /**
     * Both TextView parameters share a type, so the compiler cannot catch a subclass passing them
     * in swapped order.
     */
    protected LayoutLoginToolbarBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.view.View bottomLine
        , @NonNull android.widget.ImageView verifyLoginClose
        , @NonNull android.widget.TextView verifyLoginRightTxt
        , @NonNull android.widget.TextView verifyLoginTitleTxt
    ) {
            super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.verifyLoginClose = verifyLoginClose;
        this.verifyLoginRightTxt = verifyLoginRightTxt;
        this.verifyLoginTitleTxt = verifyLoginTitleTxt;
    }

    @NonNull
    public static LayoutLoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates detached, with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root leaves the inflated view without parent layout params, and attachToRoot
        // matters only with a non-null root.
        return (LayoutLoginToolbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_toolbar, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutLoginToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutLoginToolbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_toolbar, null, false, bindingComponent);
    }
    public static LayoutLoginToolbarBinding bind(@NonNull View root) {
        // Binds an already inflated view using the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginToolbarBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from layout_login_toolbar.
        return (LayoutLoginToolbarBinding)bind(bindingComponent, root, R.layout.layout_login_toolbar);
    }

}
