/*
 * Binds the item_self_place_agreement layout to typed references: a LinearLayout root, one
 * ImageView and one TextView. The inflate overloads inflate that layout and hand the view to bind.
 * bind looks up R.id.iv_check and then R.id.tv_name, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemSelfPlaceAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private ItemSelfPlaceAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfPlaceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is neither given container LayoutParams nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfPlaceAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams. A true attachToParent
        // then adds the view by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_self_place_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelfPlaceAgreementBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the throw below can name whichever view was
        // absent.
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemSelfPlaceAgreementBinding((LinearLayout) rootView, ivCheck, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
