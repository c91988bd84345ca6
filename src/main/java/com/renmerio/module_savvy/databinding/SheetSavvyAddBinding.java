/*
 * Declares the binding for the sheet_savvy_add layout. It holds seven views of that layout as
 * final fields and one bindable image URL, whose setter a subclass must provide. The static
 * inflate methods build the layout and its binding in one step, and bind attaches a binding to a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component on.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;

public abstract class SheetSavvyAddBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final LinearLayout llAddAnswering;

    @NonNull
    public final LinearLayout llAddArticle;

    @NonNull
    public final LinearLayout llAddQuestion;

    @NonNull
    public final TextView tvDialogDismiss;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvUserName;

    /**
     * Holds the value getImageUrl returns; it is null until a subclass stores one.
     */
    @Bindable
    protected String mImageUrl;

    protected SheetSavvyAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageHead,
        LinearLayout llAddAnswering, LinearLayout llAddArticle, LinearLayout llAddQuestion, TextView tvDialogDismiss,
        TextView tvDismiss, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHead = imageHead;
        this.llAddAnswering = llAddAnswering;
        this.llAddArticle = llAddArticle;
        this.llAddQuestion = llAddQuestion;
        this.tvDialogDismiss = tvDialogDismiss;
        this.tvDismiss = tvDismiss;
        this.tvUserName = tvUserName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches the new view when attachToRoot is true. With a null
        // root, the layout params of the layout's root element are not applied.
        return ViewDataBinding.<SheetSavvyAddBinding>inflateInternal(inflater, R.layout.sheet_savvy_add, root, attachToRoot, component);
    }

    @NonNull
    public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetSavvyAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the returned root view is not attached anywhere and the
        // caller must add it to a parent.
        return ViewDataBinding.<SheetSavvyAddBinding>inflateInternal(inflater, R.layout.sheet_savvy_add, null, false, component);
    }

    public static SheetSavvyAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetSavvyAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sheet_savvy_add.
        return (SheetSavvyAddBinding)bind(component, view, R.layout.sheet_savvy_add);
    }
}
