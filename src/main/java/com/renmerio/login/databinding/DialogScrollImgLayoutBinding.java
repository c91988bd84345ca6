/*
 * Abstract binding for the dialog_scroll_img_layout resource, exposing its one
 * LoginScrollImgVerifyLayout view as a public final field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed. The library creates the concrete binding object, and the casts
 * narrow it to this type.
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
public abstract class DialogScrollImgLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.renmerio.login.widget.imgverify.LoginScrollImgVerifyLayout mDialogLoginPwVerifyLayout;
    protected DialogScrollImgLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull com.renmerio.login.widget.imgverify.LoginScrollImgVerifyLayout mDialogLoginPwVerifyLayout
    ) {
            // DialogScrollImgLayoutBindingImpl passes zero here, so no fields are observed.
            super(bindingComponent, root, localFieldCount);
        this.mDialogLoginPwVerifyLayout = mDialogLoginPwVerifyLayout;
    }

    @NonNull
    public static DialogScrollImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, which inflates without a parent and
        // does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogScrollImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogScrollImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root the inflated view gets no parent layout params, and attachToRoot only
        // takes effect when root is non-null.
        return (DialogScrollImgLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scroll_img_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogScrollImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogScrollImgLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scroll_img_layout, null, false, bindingComponent);
    }
    public static DialogScrollImgLayoutBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogScrollImgLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from dialog_scroll_img_layout.
        return (DialogScrollImgLayoutBinding)bind(bindingComponent, root, R.layout.dialog_scroll_img_layout);
    }

}
