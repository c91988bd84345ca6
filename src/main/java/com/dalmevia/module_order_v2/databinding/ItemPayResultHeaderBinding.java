/*
 * Gives typed access to the state icon and four text views of the item_pay_result_header layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id in order and builds the binding only if all five are present;
 * otherwise it throws, naming the first missing id.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemPayResultHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStateIcon;

    @NonNull
    public final TextView tvStateName;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvToHome;

    @NonNull
    public final TextView tvToOrder;

    /**
     * Private, reached only from bind after all five views are known to be non-null.
     */
    private ItemPayResultHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStateIcon,
                                       @NonNull TextView tvStateName, @NonNull TextView tvTips,
                                       @NonNull TextView tvToHome, @NonNull TextView tvToOrder) {
        this.rootView = rootView;
        this.ivStateIcon = ivStateIcon;
        this.tvStateName = tvStateName;
        this.tvTips = tvTips;
        this.tvToHome = tvToHome;
        this.tvToOrder = tvToOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent supplies layout params while the inflater itself never attaches; addView does
        // that, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay_result_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayResultHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a break leaves this block it still holds the id
        // whose lookup returned null.
        missingId:
        {
            id = R.id.iv_state_icon;
            ImageView ivStateIcon = rootView.findViewById(id);
            if (ivStateIcon == null) {
                break missingId;
            }

            id = R.id.tv_state_name;
            TextView tvStateName = rootView.findViewById(id);
            if (tvStateName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_to_home;
            TextView tvToHome = rootView.findViewById(id);
            if (tvToHome == null) {
                break missingId;
            }

            id = R.id.tv_to_order;
            TextView tvToOrder = rootView.findViewById(id);
            if (tvToOrder == null) {
                break missingId;
            }

            // Throws ClassCastException when the root given to bind is not a LinearLayout.
            return new ItemPayResultHeaderBinding((LinearLayout) rootView, ivStateIcon, tvStateName, tvTips, tvToHome,
                    tvToOrder);
        }
        // Example: if tv_tips is absent, the two earlier lookups have passed, id equals
        // R.id.tv_tips, and the NullPointerException message ends with that id's resource name;
        // tv_to_home and tv_to_order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
