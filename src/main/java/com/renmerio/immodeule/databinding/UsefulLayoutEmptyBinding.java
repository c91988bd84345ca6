/*
 * Declares the three views of the useful_layout_empty layout, an image, a text and the
 * LinearLayout root, and offers static inflate and bind entry points that return a binding for
 * that layout. Variants without a component argument pass DataBindingUtil's default component,
 * while the deprecated ones take it explicitly. Two inflate forms work against a given parent and
 * can attach to it; the others inflate with no parent.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

public abstract class UsefulLayoutEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyTxt;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Subclasses pass in views already located in the layout, and each final field is assigned
     * only here.
     */
    protected UsefulLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , TextView emptyTxt
        , LinearLayout llEmpty
    ) {
        // _localFieldCount is the number of observables the subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyTxt = emptyTxt;
        this.llEmpty = llEmpty;
    }

    @NonNull
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UsefulLayoutEmptyBinding)inflateInternal(inflater, R.layout.useful_layout_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsefulLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // its root layout parameters are not resolved against a container.
        return (UsefulLayoutEmptyBinding)inflateInternal(inflater, R.layout.useful_layout_empty, null, false, bindingComponent);
    }
    @NonNull
    public static UsefulLayoutEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsefulLayoutEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from useful_layout_empty; the layout id selects
        // which binding class is built.
        return (UsefulLayoutEmptyBinding)bind(bindingComponent, view, R.layout.useful_layout_empty);
    }
}
