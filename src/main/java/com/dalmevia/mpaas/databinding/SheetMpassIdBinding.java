/*
 * Data binding base for the sheet_mpass_id layout, holding an id input and three text views named
 * for dismiss, open and update actions. Each inflate and bind overload ends in ViewDataBinding
 * with R.layout.sheet_mpass_id, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dalmevia.mpaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.mpaas.R;

public abstract class SheetMpassIdBinding extends ViewDataBinding {

    @NonNull
    public final EditText editId;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvUpdata;

    /**
     * Stores the resolved views once in final fields, in the order tvDismiss, tvOpen, tvUpdata
     * after editId.
     */
    protected SheetMpassIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editId, TextView tvDismiss, TextView tvOpen, TextView tvUpdata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editId = editId;
        this.tvDismiss = tvDismiss;
        this.tvOpen = tvOpen;
        this.tvUpdata = tvUpdata;
    }

    /**
     * When attachToRoot is false, root only supplies the layout parameters.
     */
    @NonNull
    public static SheetMpassIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetMpassIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared path for parented inflation; the component may be null.
        return ViewDataBinding.<SheetMpassIdBinding>inflateInternal(inflater, R.layout.sheet_mpass_id, root, attachToRoot, component);
    }

    @NonNull
    public static SheetMpassIdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetMpassIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the result is never attached here.
        return ViewDataBinding.<SheetMpassIdBinding>inflateInternal(inflater, R.layout.sheet_mpass_id, null, false, component);
    }

    /**
     * Binds an already inflated sheet_mpass_id view with the default component.
     */
    public static SheetMpassIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetMpassIdBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to match the view before the result is cast.
        return (SheetMpassIdBinding)bind(component, view, R.layout.sheet_mpass_id);
    }
}
