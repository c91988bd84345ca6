/*
 * Declares the typed view fields for the forwarding layout and the static ways to get an instance
 * of it. The four-argument inflate and the two-argument forms that take a component are the real
 * entry points; the shorter overloads pass DataBindingUtil's default component to them. Both
 * inflation and bind go through ViewDataBinding with the im_forwarding_fragment layout id. A
 * subclass constructor fills every field once, and the fields never change afterwards.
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

public abstract class ImForwardingFragmentBinding extends  ViewDataBinding{

    @NonNull
    public final android.widget.ImageView ivForward;
    @NonNull
    public final android.widget.LinearLayout llText;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReceiveName;
    @NonNull
    public final android.widget.TextView tvSend;
    /**
     * Subclasses pass the views already found in the inflated tree; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ImForwardingFragmentBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivForward
        , android.widget.LinearLayout llText
        , android.widget.TextView tvCancel
        , android.widget.TextView tvName
        , android.widget.TextView tvReceiveName
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivForward = ivForward;
        this.llText = llText;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvReceiveName = tvReceiveName;
        this.tvSend = tvSend;
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ImForwardingFragmentBinding>inflateInternal(inflater, R.layout.im_forwarding_fragment, root, attachToRoot, component);
    }
    public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the tree is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<ImForwardingFragmentBinding>inflateInternal(inflater, R.layout.im_forwarding_fragment, null, false, component);
    }
    public static ImForwardingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImForwardingFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes view was inflated from im_forwarding_fragment.
        return (ImForwardingFragmentBinding)bind(component, view, R.layout.im_forwarding_fragment);
    }
}
