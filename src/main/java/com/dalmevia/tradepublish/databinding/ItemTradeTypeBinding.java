/*
 * Gives typed access to the item_trade_type layout. inflate produces the view tree, and bind
 * resolves one LinearLayout and four TextViews under a LinearLayout root, throwing as soon as any
 * one is absent. The returned holder keeps those references, so callers read its fields instead of
 * searching the tree again.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class ItemTradeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemTradeTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAction, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.llAction = llAction;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTradeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, so the item root is returned for bind;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_trade_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll_action, tv_desc, tv_money, tv_name, tv_status, and the first
        // null breaks out with id still set. For example, if both tv_money and tv_status are
        // missing, only tv_money is reported.
        missingId: {
            id = R.id.ll_action;
            LinearLayout llAction = rootView.findViewById(id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemTradeTypeBinding((LinearLayout) rootView, llAction, tvDesc, tvMoney,
                    tvName, tvStatus);
        }
        // The numeric id is converted to its resource name so the exception names the view, for
        // example ending in id/tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
