/*
 * Wraps the item_trade_btn layout, whose root is itself a Button, so binding needs no id lookups:
 * the root is cast and stored as both the root and the button field.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemTradeBtnBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button button;

    private ItemTradeBtnBinding(@NonNull Button rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trade_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeBtnBinding bind(@NonNull View rootView) {
        // A null view is rejected here; without this check, casting null succeeds and the binding
        // would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Button fails here with ClassCastException.
        Button button = (Button) rootView;

        return new ItemTradeBtnBinding((Button) rootView, button);
    }
}
