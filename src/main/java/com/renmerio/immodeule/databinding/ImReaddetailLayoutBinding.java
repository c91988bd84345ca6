/*
 * Exposes fourteen typed views of the im_readdetail_layout layout, including a title bar, a
 * constraint-layout content block, an expandable message text, several text and plain views, and a
 * recycler view. An instance comes from inflate, which creates the tree, or from bind, which wraps
 * a tree that already exists. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads that take it. Every field is final and assigned once in the
 * constructor from views the subclass found by id.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * description:已读详情
 */
public abstract class ImReaddetailLayoutBinding extends  ViewDataBinding{

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conContent;
    @NonNull
    public final com.renmerio.cpsui.weight.comment.DggTitleBar dggTitleBar;
    @NonNull
    public final View havereadIndicator;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final com.renmerio.cpsui.weight.comment.FontIconView ivStatus;
    @NonNull
    public final View noreadIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvHaveread;
    @NonNull
    public final com.renmerio.imuikit.widget.expandabletextview.ExpandableTextView tvMessage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNoread;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    /**
     * Parameters are in alphabetical field order; a subclass must pass the views in exactly this
     * order, since each is assigned to the field at the same position.
     */
    protected ImReaddetailLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout conContent
        , com.renmerio.cpsui.weight.comment.DggTitleBar dggTitleBar
        , View havereadIndicator
        , android.widget.ImageView img
        , com.renmerio.cpsui.weight.comment.FontIconView ivStatus
        , View noreadIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.TextView tvHaveread
        , com.renmerio.imuikit.widget.expandabletextview.ExpandableTextView tvMessage
        , android.widget.TextView tvName
        , android.widget.TextView tvNoread
        , android.widget.TextView tvTime
        , android.view.View view
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conContent = conContent;
        this.dggTitleBar = dggTitleBar;
        this.havereadIndicator = havereadIndicator;
        this.img = img;
        this.ivStatus = ivStatus;
        this.noreadIndicator = noreadIndicator;
        this.recyclerview = recyclerview;
        this.tvHaveread = tvHaveread;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvNoread = tvNoread;
        this.tvTime = tvTime;
        this.view = view;
        this.view2 = view2;
    }
    /**
     * Chains to the four-argument overload with the default component; with attachToRoot true the
     * new tree is added to root.
     */
    public static ImReaddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImReaddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id fixes which tree is inflated; the result is cast to this type through the
        // type argument.
        return ViewDataBinding.<ImReaddetailLayoutBinding>inflateInternal(inflater, R.layout.im_readdetail_layout, root, attachToRoot, component);
    }
    public static ImReaddetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tree is built detached and gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImReaddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ImReaddetailLayoutBinding>inflateInternal(inflater, R.layout.im_readdetail_layout, null, false, component);
    }
    /**
     * Uses the default component, as the inflate overloads without one do.
     */
    public static ImReaddetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImReaddetailLayoutBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Wraps an existing view; the cast assumes it was inflated from im_readdetail_layout, the
        // same id the inflate overloads use.
        return (ImReaddetailLayoutBinding)bind(component, view, R.layout.im_readdetail_layout);
    }
}
