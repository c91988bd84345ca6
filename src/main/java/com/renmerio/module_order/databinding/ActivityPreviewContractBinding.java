/*
 * Declares the views with ids of the activity_preview_contract layout and factory methods that
 * either inflate that layout or attach to an already inflated view. It declares no bound
 * variables, so it offers typed access to those views and no data-driven updates of its own. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * the base bind with the same id.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;

public abstract class ActivityPreviewContractBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomRoot;
    @NonNull
    public final TextView btnConfirmSign;
    @NonNull
    public final TextView btnThinkAbout;
    @NonNull
    public final RelativeLayout orderTabRoot;
    @NonNull
    public final ImageView pageBack;
    @NonNull
    public final FrameLayout pdfFrame;
    @NonNull
    public final LinearLayout titleRoot;

    /**
     * Each view field is final and set once here from the views found in the layout;
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityPreviewContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomRoot, TextView btnConfirmSign, TextView btnThinkAbout,
        RelativeLayout orderTabRoot, ImageView pageBack, FrameLayout pdfFrame,
        LinearLayout titleRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRoot = bottomRoot;
        this.btnConfirmSign = btnConfirmSign;
        this.btnThinkAbout = btnThinkAbout;
        this.orderTabRoot = orderTabRoot;
        this.pageBack = pageBack;
        this.pdfFrame = pdfFrame;
        this.titleRoot = titleRoot;
    }



    /**
     * Falls back to the default component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root parent supplies only layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<ActivityPreviewContractBinding>inflateInternal(inflater, R.layout.activity_preview_contract, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated view gets no layout parameters from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreviewContractBinding>inflateInternal(inflater, R.layout.activity_preview_contract, null, false, component);
    }


        /**
         * Binds a view already inflated from activity_preview_contract instead of inflating a new
         * one, using the default component.
         */
        public static ActivityPreviewContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewContractBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreviewContractBinding)bind(component, view, R.layout.activity_preview_contract);
    }

}
