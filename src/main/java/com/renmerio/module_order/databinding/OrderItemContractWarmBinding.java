/*
 * Holds typed references to the views of a contract notice item with a LinearLayout root: an
 * image, a title, content and cancel text, and a top line. It can inflate that layout or bind an
 * existing view. bind looks up each id in turn and throws naming the first one missing. warmRoot
 * is taken to be the root view itself rather than found by id.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * A view binding class for the layout: {@code R.layout.order_item_contract_warm}.
 */
public final class OrderItemContractWarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvNotice;

    @NonNull
    public final TextView warmCancel;

    @NonNull
    public final TextView warmContent;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout warmRoot;

    @NonNull
    public final TextView warmTitle;

    @NonNull
    public final View warmTopLine;

    private OrderItemContractWarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvNotice,
            @NonNull TextView warmCancel, @NonNull TextView warmContent,
            @NonNull LinearLayout warmRoot, @NonNull TextView warmTitle,
            @NonNull View warmTopLine) {
        this.rootView = rootView;
        this.tvNotice = tvNotice;
        this.warmCancel = warmCancel;
        this.warmContent = warmContent;
        this.warmRoot = warmRoot;
        this.warmTitle = warmTitle;
        this.warmTopLine = warmTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemContractWarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemContractWarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is added to only when attachToParent is true, and in that case it must be
        // non-null.
        View root = inflater.inflate(R.layout.order_item_contract_warm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemContractWarmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view with id tv_notice is looked up and cast as an ImageView.
            id = R.id.tv_notice;
            ImageView tvNotice = (ImageView) rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.warmCancel;
            TextView warmCancel = (TextView) rootView.findViewById(id);
            if (warmCancel == null) {
                break missingId;
            }

            id = R.id.warmContent;
            TextView warmContent = (TextView) rootView.findViewById(id);
            if (warmContent == null) {
                break missingId;
            }

            // the root view itself is warmRoot
            LinearLayout warmRoot = (LinearLayout) rootView;

            id = R.id.warmTitle;
            TextView warmTitle = (TextView) rootView.findViewById(id);
            if (warmTitle == null) {
                break missingId;
            }

            id = R.id.warmTopLine;
            View warmTopLine = rootView.findViewById(id);
            if (warmTopLine == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as warmRoot.
            return new OrderItemContractWarmBinding((LinearLayout) rootView, tvNotice, warmCancel,
                    warmContent, warmRoot, warmTitle, warmTopLine);
        }
        // id still holds the id that failed, so the message names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
