/*
 * Holds typed references to the views of one billing list row, with a RelativeLayout root. It can
 * inflate that layout or bind to a view that already exists. Both paths end in bind, which looks
 * up each child id in turn. bind fails with an exception that names the first id it cannot find.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_order.R;

/**
 * A view binding class for the layout: {@code R.layout.order_item_billing_list}.
 */
public final class OrderItemBillingListBinding implements ViewBinding {
    /**
     * Root of the inflated row; getRoot returns it for adding to a list or parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View billingBottomLines;

    @NonNull
    public final LinearLayout billingContentRoot;

    @NonNull
    public final ImageView billingNextImage;

    @NonNull
    public final TextView billingProductPrice;

    @NonNull
    public final TextView billingProductSku;

    @NonNull
    public final TextView billingProductTitle;

    private OrderItemBillingListBinding(@NonNull RelativeLayout rootView,
            @NonNull View billingBottomLines, @NonNull LinearLayout billingContentRoot,
            @NonNull ImageView billingNextImage, @NonNull TextView billingProductPrice,
            @NonNull TextView billingProductSku, @NonNull TextView billingProductTitle) {
        this.rootView = rootView;
        this.billingBottomLines = billingBottomLines;
        this.billingContentRoot = billingContentRoot;
        this.billingNextImage = billingNextImage;
        this.billingProductPrice = billingProductPrice;
        this.billingProductSku = billingProductSku;
        this.billingProductTitle = billingProductTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemBillingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBillingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the root, not the parent, is returned. The root is
        // then added by hand only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.order_item_billing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBillingListBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // reaching the exception below.
        missingId: {
            id = R.id.billingBottomLines;
            View billingBottomLines = rootView.findViewById(id);
            if (billingBottomLines == null) {
                break missingId;
            }

            id = R.id.billingContentRoot;
            LinearLayout billingContentRoot = (LinearLayout) rootView.findViewById(id);
            if (billingContentRoot == null) {
                break missingId;
            }

            id = R.id.billingNextImage;
            ImageView billingNextImage = (ImageView) rootView.findViewById(id);
            if (billingNextImage == null) {
                break missingId;
            }

            id = R.id.billingProductPrice;
            TextView billingProductPrice = (TextView) rootView.findViewById(id);
            if (billingProductPrice == null) {
                break missingId;
            }

            id = R.id.billingProductSku;
            TextView billingProductSku = (TextView) rootView.findViewById(id);
            if (billingProductSku == null) {
                break missingId;
            }

            id = R.id.billingProductTitle;
            TextView billingProductTitle = (TextView) rootView.findViewById(id);
            if (billingProductTitle == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new OrderItemBillingListBinding((RelativeLayout) rootView, billingBottomLines,
                    billingContentRoot, billingNextImage, billingProductPrice, billingProductSku,
                    billingProductTitle);
        }
        // Turns the numeric id into its resource name for a readable message, for example the name
        // of billingProductSku if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
