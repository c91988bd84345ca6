/*
 * Wraps the item_pay_result_recommend_title layout, whose root is itself a StatusView, so bind
 * looks up no children.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.widget.StatusView;

public final class ItemPayResultRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final StatusView rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root as both constructor
     * arguments.
     */
    @NonNull
    public final StatusView stateView;

    private ItemPayResultRecommendTitleBinding(@NonNull StatusView rootView, @NonNull StatusView stateView) {
        this.rootView = rootView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public StatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayResultRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayResultRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_result_recommend_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayResultRecommendTitleBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below, since casting null never
        // fails, and would yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a StatusView, which is the only check that
        // the right layout was passed.
        StatusView stateView = (StatusView) rootView;

        return new ItemPayResultRecommendTitleBinding((StatusView) rootView, stateView);
    }
}
