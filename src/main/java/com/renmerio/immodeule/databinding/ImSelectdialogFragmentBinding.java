/*
 * Declares four typed text-view fields for the im_selectdialog_fragment layout, with static
 * inflate and bind entry points. The short overloads add DataBindingUtil's default component and
 * call the deprecated forms, which go through ViewDataBinding with the layout id. The subclass
 * constructor fills each field once.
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

public abstract class ImSelectdialogFragmentBinding extends  ViewDataBinding{

    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvReceiveName;
    @NonNull
    public final android.widget.TextView tvSend;
    /**
     * Views must be passed in this order, matching field by field; the first three arguments go
     * straight to ViewDataBinding.
     */
    protected ImSelectdialogFragmentBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvName
        , android.widget.TextView tvReceiveName
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvReceiveName = tvReceiveName;
        this.tvSend = tvSend;
    }
    /**
     * With attachToRoot true the created tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ImSelectdialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSelectdialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ImSelectdialogFragmentBinding>inflateInternal(inflater, R.layout.im_selectdialog_fragment, root, attachToRoot, component);
    }
    public static ImSelectdialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSelectdialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and attachToRoot false give a detached tree, the same as inflate(inflater)
        // with the default component.
        return ViewDataBinding.<ImSelectdialogFragmentBinding>inflateInternal(inflater, R.layout.im_selectdialog_fragment, null, false, component);
    }
    public static ImSelectdialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSelectdialogFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Casts the binding for the existing view; this holds only if the view came from
        // im_selectdialog_fragment.
        return (ImSelectdialogFragmentBinding)bind(component, view, R.layout.im_selectdialog_fragment);
    }
}
