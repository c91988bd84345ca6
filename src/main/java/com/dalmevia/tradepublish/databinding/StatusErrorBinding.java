/*
 * Binds the status_error layout, a LinearLayout root holding a status image and a status text.
 * inflate builds the tree and bind finds both children by id, throwing with the missing view's
 * name if either lookup returns null.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class StatusErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvStatus;

    private StatusErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the root is added by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.status_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusErrorBinding bind(@NonNull View rootView) {
        int id;
        // iv_status is looked up before tv_status, so when both are missing only iv_status is
        // named.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new StatusErrorBinding((LinearLayout) rootView, ivStatus, tvStatus);
        }
        // The stored id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
