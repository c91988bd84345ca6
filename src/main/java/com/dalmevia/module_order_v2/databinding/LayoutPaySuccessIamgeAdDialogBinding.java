/*
 * Binds the layout_pay_success_iamge_ad_dialog layout, whose LinearLayout root is exposed both
 * through getRoot and as imageAdBaseLy. inflate builds the view and passes it to bind. bind looks
 * up imageAd, imageAdClose, imgBaseLy and mPaySuccessBtnLy in that order and throws a
 * NullPointerException with the resource name of the first one missing. Because imageAdBaseLy is
 * taken from the root rather than looked up, it can never be the id reported as missing.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class LayoutPaySuccessIamgeAdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageAd;

    /**
     * Refers to the same object as the private root, so changes made through either reference
     * affect one view.
     */
    @NonNull
    public final LinearLayout imageAdBaseLy;

    @NonNull
    public final ImageView imageAdClose;

    @NonNull
    public final ConstraintLayout imgBaseLy;

    @NonNull
    public final FrameLayout mPaySuccessBtnLy;

    private LayoutPaySuccessIamgeAdDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageAd, @NonNull LinearLayout imageAdBaseLy,
            @NonNull ImageView imageAdClose, @NonNull ConstraintLayout imgBaseLy,
            @NonNull FrameLayout mPaySuccessBtnLy) {
        this.rootView = rootView;
        this.imageAd = imageAd;
        this.imageAdBaseLy = imageAdBaseLy;
        this.imageAdClose = imageAdClose;
        this.imgBaseLy = imgBaseLy;
        this.mPaySuccessBtnLy = mPaySuccessBtnLy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaySuccessIamgeAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the dialog content is inflated without container LayoutParams
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaySuccessIamgeAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false while the parent is still supplied, so the LayoutParams match that
        // parent. attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.layout_pay_success_iamge_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPaySuccessIamgeAdDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the throw can name it after a break.
        int id;
        missingId: {
            id = R.id.imageAd;
            ImageView imageAd = rootView.findViewById(id);
            if (imageAd == null) {
                break missingId;
            }

            // The root view itself is the imageAdBaseLy container
            LinearLayout imageAdBaseLy = (LinearLayout) rootView;

            id = R.id.imageAdClose;
            ImageView imageAdClose = rootView.findViewById(id);
            if (imageAdClose == null) {
                break missingId;
            }

            id = R.id.imgBaseLy;
            ConstraintLayout imgBaseLy = rootView.findViewById(id);
            if (imgBaseLy == null) {
                break missingId;
            }

            id = R.id.mPaySuccessBtnLy;
            FrameLayout mPaySuccessBtnLy = rootView.findViewById(id);
            if (mPaySuccessBtnLy == null) {
                break missingId;
            }

            // A root that is not a LinearLayout would already have failed at the earlier cast, so
            // this cast cannot be the first to fail.
            return new LayoutPaySuccessIamgeAdDialogBinding((LinearLayout) rootView, imageAd,
                    imageAdBaseLy, imageAdClose, imgBaseLy, mPaySuccessBtnLy);
        }
        // id still holds the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
