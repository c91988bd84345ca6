/*
 * Holds typed, non-null references to the six views of a cancel-order-reason dialog layout whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the confirm and keep buttons, the tip row, the reason list, the reason label and
 * the title by ID. It returns the holder only if every one is present and otherwise throws for the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class DialogCancelOrderReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmCancelBtn;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TextView notCancelBtn;

    @NonNull
    public final RecyclerView orderCancelReasonRecycle;

    @NonNull
    public final TextView tvReasonName;

    @NonNull
    public final TextView tvTitle;

    private DialogCancelOrderReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmCancelBtn, @NonNull LinearLayout llTip,
            @NonNull TextView notCancelBtn, @NonNull RecyclerView orderCancelReasonRecycle,
            @NonNull TextView tvReasonName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirmCancelBtn = confirmCancelBtn;
        this.llTip = llTip;
        this.notCancelBtn = notCancelBtn;
        this.orderCancelReasonRecycle = orderCancelReasonRecycle;
        this.tvReasonName = tvReasonName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the layout params. Attaching is done by addView, which
        // fails when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_cancel_order_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its resource name
        int id;
        // Lookups run in the order confirmCancelBtn, ll_tip, notCancelBtn,
        // orderCancelReasonRecycle, tv_reason_name, tv_title. The first null breaks out with id
        // left on that view, so a layout missing both ll_tip and tv_title reports only ll_tip.
        missingId: {
            id = R.id.confirmCancelBtn;
            TextView confirmCancelBtn = rootView.findViewById(id);
            if (confirmCancelBtn == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.notCancelBtn;
            TextView notCancelBtn = rootView.findViewById(id);
            if (notCancelBtn == null) {
                break missingId;
            }

            id = R.id.orderCancelReasonRecycle;
            RecyclerView orderCancelReasonRecycle = rootView.findViewById(id);
            if (orderCancelReasonRecycle == null) {
                break missingId;
            }

            id = R.id.tv_reason_name;
            TextView tvReasonName = rootView.findViewById(id);
            if (tvReasonName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views exist. The cast throws if the layout root is not a
            // ConstraintLayout.
            return new DialogCancelOrderReasonBinding((ConstraintLayout) rootView, confirmCancelBtn,
                    llTip, notCancelBtn, orderCancelReasonRecycle, tvReasonName, tvTitle);
        }
        // The saved ID becomes a resource name for the message. getResourceName itself throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
