/*
 * Wraps a layout whose root is a single TextView and gives typed access to it through getRoot.
 * inflate builds the view, and bind wraps an existing one.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class BtnOrderListActionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private BtnOrderListActionBinding(@NonNull TextView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BtnOrderListActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnOrderListActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still lets a given parent supply
        // layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.btn_order_list_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnOrderListActionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root is not a TextView.
        return new BtnOrderListActionBinding((TextView) rootView);
    }

}
