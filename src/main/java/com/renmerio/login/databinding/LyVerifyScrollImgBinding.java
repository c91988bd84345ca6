/*
 * Abstract binding for the ly_verify_scroll_img resource, exposing an ImageView, a FrameLayout,
 * three TextViews and a plain View as public final fields. A subclass collects these from the
 * inflated tree and passes them to the protected constructor. The static inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
public abstract class LyVerifyScrollImgBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mDialogScrollImgCloseBtn;
    @NonNull
    public final android.widget.TextView mDialogScrollImgContent;
    @NonNull
    public final android.widget.FrameLayout mWebViewLy;
    @NonNull
    public final android.widget.TextView warmCancel;
    @NonNull
    public final android.view.View warmCenterLine;
    @NonNull
    public final android.widget.TextView warmConfirm;
    /**
     * Parameter order, not layout order, decides which view lands in which field.
     * LyVerifyScrollImgBindingImpl, for instance, passes the FrameLayout from slot 6 as the third
     * argument.
     */
    protected LyVerifyScrollImgBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.ImageView mDialogScrollImgCloseBtn
        , @NonNull android.widget.TextView mDialogScrollImgContent
        , @NonNull android.widget.FrameLayout mWebViewLy
        , @NonNull android.widget.TextView warmCancel
        , @NonNull android.view.View warmCenterLine
        , @NonNull android.widget.TextView warmConfirm
    ) {
            // LyVerifyScrollImgBindingImpl passes 0 here, so no observable fields are tracked.
            super(bindingComponent, root, localFieldCount);
        this.mDialogScrollImgCloseBtn = mDialogScrollImgCloseBtn;
        this.mDialogScrollImgContent = mDialogScrollImgContent;
        this.mWebViewLy = mWebViewLy;
        this.warmCancel = warmCancel;
        this.warmCenterLine = warmCenterLine;
        this.warmConfirm = warmConfirm;
    }

    @NonNull
    public static LyVerifyScrollImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LyVerifyScrollImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, adding the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LyVerifyScrollImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root no parent layout params are applied, and attachToRoot takes effect only
        // when root is non-null.
        return (LyVerifyScrollImgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_verify_scroll_img, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LyVerifyScrollImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LyVerifyScrollImgBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_verify_scroll_img, null, false, bindingComponent);
    }
    public static LyVerifyScrollImgBinding bind(@NonNull View root) {
        // Wraps an already inflated view using the default component.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyVerifyScrollImgBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from ly_verify_scroll_img.
        return (LyVerifyScrollImgBinding)bind(bindingComponent, root, R.layout.ly_verify_scroll_img);
    }

}
