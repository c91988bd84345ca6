/*
 * Gives typed access to two LinearLayouts and three text views of the item_payment_details layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id in order, stops at the first one absent, and otherwise stores all
 * five in final fields.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemPaymentDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llBatchContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes views already checked for null.
     */
    private ItemPaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmount,
                                      @NonNull LinearLayout llBatchContent, @NonNull TextView tvAmount,
                                      @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llAmount = llAmount;
        this.llBatchContent = llBatchContent;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Layout params come from the parent, while attaching is left to addView; attachToParent
        // true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block; id then still holds that lookup's id
        // for the message below.
        missingId:
        {
            id = R.id.ll_amount;
            LinearLayout llAmount = rootView.findViewById(id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.ll_batch_content;
            LinearLayout llBatchContent = rootView.findViewById(id);
            if (llBatchContent == null) {
                break missingId;
            }

            // tv_amount and tv_name are also ids in item_payment_batch, but findViewById searches
            // only under rootView, so these lookups find this layout's views.
            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException when the root given to bind is not a LinearLayout.
            return new ItemPaymentDetailsBinding((LinearLayout) rootView, llAmount, llBatchContent, tvAmount, tvDesc,
                    tvName);
        }
        // Example: with ll_amount found and ll_batch_content missing, id equals
        // R.id.ll_batch_content, so the message names it and the three text views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
