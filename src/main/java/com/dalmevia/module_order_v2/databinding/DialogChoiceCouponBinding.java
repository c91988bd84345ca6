/*
 * Holds typed, non-null references to the five views of a coupon-choice dialog layout: a
 * CommonTabLayout tab strip, a ViewPager2 pager, a close image and two text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each view by ID in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first view that is absent.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevia.module_order_v2.R;
import com.flyco.tablayout.CommonTabLayout;

public final class DialogChoiceCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTabLayout dialogCoupTabLy;

    @NonNull
    public final ViewPager2 dialogCoupViewpager;

    @NonNull
    public final ImageView dialogCouponCloseBtn;

    @NonNull
    public final TextView dialogCouponTitleTv;

    @NonNull
    public final TextView dialogCouponUseDescribeBtn;

    private DialogChoiceCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTabLayout dialogCoupTabLy, @NonNull ViewPager2 dialogCoupViewpager,
            @NonNull ImageView dialogCouponCloseBtn, @NonNull TextView dialogCouponTitleTv,
            @NonNull TextView dialogCouponUseDescribeBtn) {
        this.rootView = rootView;
        this.dialogCoupTabLy = dialogCoupTabLy;
        this.dialogCoupViewpager = dialogCoupViewpager;
        this.dialogCouponCloseBtn = dialogCouponCloseBtn;
        this.dialogCouponTitleTv = dialogCouponTitleTv;
        this.dialogCouponUseDescribeBtn = dialogCouponUseDescribeBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a parent passed with attachToParent false only
        // provides layout params. Passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_choice_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceCouponBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its resource name
        int id;
        // The labeled block exits at the first null lookup with id still set to that view's ID.
        // For example, a layout lacking dialogCoup_viewpager fails on the second lookup, and the
        // message names dialogCoup_viewpager even if later views are also missing.
        missingId: {
            id = R.id.dialogCoupTabLy;
            CommonTabLayout dialogCoupTabLy = rootView.findViewById(id);
            if (dialogCoupTabLy == null) {
                break missingId;
            }

            id = R.id.dialogCoup_viewpager;
            ViewPager2 dialogCoupViewpager = rootView.findViewById(id);
            if (dialogCoupViewpager == null) {
                break missingId;
            }

            id = R.id.dialogCouponCloseBtn;
            ImageView dialogCouponCloseBtn = rootView.findViewById(id);
            if (dialogCouponCloseBtn == null) {
                break missingId;
            }

            id = R.id.dialogCouponTitleTv;
            TextView dialogCouponTitleTv = rootView.findViewById(id);
            if (dialogCouponTitleTv == null) {
                break missingId;
            }

            id = R.id.dialogCouponUseDescribeBtn;
            TextView dialogCouponUseDescribeBtn = rootView.findViewById(id);
            if (dialogCouponUseDescribeBtn == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws if the layout root is
            // not a ConstraintLayout.
            return new DialogChoiceCouponBinding((ConstraintLayout) rootView, dialogCoupTabLy,
                    dialogCoupViewpager, dialogCouponCloseBtn, dialogCouponTitleTv,
                    dialogCouponUseDescribeBtn);
        }
        // The saved ID is turned into a resource name for the message. getResourceName throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
