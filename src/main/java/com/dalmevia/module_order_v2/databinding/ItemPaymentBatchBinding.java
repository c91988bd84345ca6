/*
 * Gives typed access to the check icon and three text views of the item_payment_batch layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id, stops at the first one absent, and otherwise stores all four in
 * final fields.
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

public final class ItemPaymentBatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind calls it, after checking each view for null.
     */
    private ItemPaymentBatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
                                    @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater uses the parent only for layout params; addView attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentBatchBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and still holds the failed id when a break leaves
        // this block.
        missingId:
        {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_unit;
            TextView tvAmountUnit = rootView.findViewById(id);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException when the root given to bind is not a LinearLayout.
            return new ItemPaymentBatchBinding((LinearLayout) rootView, ivCheck, tvAmount, tvAmountUnit, tvName);
        }
        // Example: if iv_check and tv_amount are found but tv_amount_unit is not, id equals
        // R.id.tv_amount_unit and the message ends with that id's resource name; tv_name is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
