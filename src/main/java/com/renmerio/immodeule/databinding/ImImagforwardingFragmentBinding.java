/*
 * Holds typed references to the eight views of the im_imagforwarding_fragment layout: two
 * font-icon views, three text views, two linear layouts and a plain view. Callers get an instance
 * by inflating that layout or by binding an existing view. Each short overload fills in
 * DataBindingUtil's default component and calls the matching deprecated overload, which goes to
 * ViewDataBinding.inflateInternal or bind with the layout id. The fields are final and set once by
 * the subclass constructor.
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
 * description:图片转发
 */
public abstract class ImImagforwardingFragmentBinding extends  ViewDataBinding{

    @NonNull
    public final com.renmerio.cpsui.weight.comment.FontIconView icftDownload;
    @NonNull
    public final com.renmerio.cpsui.weight.comment.FontIconView icftTranspond;
    @NonNull
    public final android.widget.LinearLayout llDownload;
    @NonNull
    public final android.widget.LinearLayout llTranspond;
    @NonNull
    public final android.widget.TextView tvCancle;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvTranspond;
    @NonNull
    public final android.view.View viewLine;
    /**
     * The order of parameters must match the order in which the subclass passes the views, since
     * each is stored in the field at the same position.
     */
    protected ImImagforwardingFragmentBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.renmerio.cpsui.weight.comment.FontIconView icftDownload
        , com.renmerio.cpsui.weight.comment.FontIconView icftTranspond
        , android.widget.LinearLayout llDownload
        , android.widget.LinearLayout llTranspond
        , android.widget.TextView tvCancle
        , android.widget.TextView tvDownload
        , android.widget.TextView tvTranspond
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icftDownload = icftDownload;
        this.icftTranspond = icftTranspond;
        this.llDownload = llDownload;
        this.llTranspond = llTranspond;
        this.tvCancle = tvCancle;
        this.tvDownload = tvDownload;
        this.tvTranspond = tvTranspond;
        this.viewLine = viewLine;
    }
    /**
     * A non-null root with attachToRoot false still lets root give layout parameters to the top
     * view of the new tree.
     */
    public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // component is passed as an Object and may be null; inflateInternal hands it to the
        // inflation as the binding component.
        return ViewDataBinding.<ImImagforwardingFragmentBinding>inflateInternal(inflater, R.layout.im_imagforwarding_fragment, root, attachToRoot, component);
    }
    public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImImagforwardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ImImagforwardingFragmentBinding>inflateInternal(inflater, R.layout.im_imagforwarding_fragment, null, false, component);
    }
    public static ImImagforwardingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImImagforwardingFragmentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Reuses the tree of view; the cast holds only if view came from
        // im_imagforwarding_fragment.
        return (ImImagforwardingFragmentBinding)bind(component, view, R.layout.im_imagforwarding_fragment);
    }
}
