/*
 * Wraps the item_self_place_total_info layout, exposing its LinearLayout root and seven child
 * views (one ConstraintLayout and six TextViews) as final fields. inflate creates the view,
 * optionally adds it to a parent, and delegates to bind; bind can also be called directly on an
 * existing view. bind walks the ids from cl_coupon to tv_total_pay_amount and breaks out at the
 * first null lookup, putting that id's resource name into a NullPointerException. If every lookup
 * succeeds, it passes all the references to the private constructor.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemSelfPlaceTotalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ConstraintLayout, so the view under R.id.cl_coupon must be one or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountUnit;

    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountUnit;

    @NonNull
    public final TextView tvTotalPayAmount;

    /**
     * Private so that construction happens only after bind has checked every reference for null.
     */
    private ItemSelfPlaceTotalInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCoupon, @NonNull TextView tvCount,
            @NonNull TextView tvCountUnit, @NonNull TextView tvCouponAmount,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountUnit,
            @NonNull TextView tvTotalPayAmount) {
        this.rootView = rootView;
        this.clCoupon = clCoupon;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvCouponAmount = tvCouponAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountUnit = tvTotalAmountUnit;
        this.tvTotalPayAmount = tvTotalPayAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfPlaceTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfPlaceTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams here. Attachment happens in the next step and
        // requires parent to be non-null.
        View view = inflater.inflate(R.layout.item_self_place_total_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelfPlaceTotalInfoBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        // The lookups stop at the first missing view, so a layout lacking several ids reports only
        // the earliest one in this order.
        missingId: {
            id = R.id.cl_coupon;
            ConstraintLayout clCoupon = rootView.findViewById(id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count_unit;
            TextView tvCountUnit = rootView.findViewById(id);
            if (tvCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount;
            TextView tvCouponAmount = rootView.findViewById(id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount_unit;
            TextView tvTotalAmountUnit = rootView.findViewById(id);
            if (tvTotalAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_total_pay_amount;
            TextView tvTotalPayAmount = rootView.findViewById(id);
            if (tvTotalPayAmount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException before the
            // binding exists.
            return new ItemSelfPlaceTotalInfoBinding((LinearLayout) rootView, clCoupon, tvCount,
                    tvCountUnit, tvCouponAmount, tvTotalAmount, tvTotalAmountUnit, tvTotalPayAmount);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
