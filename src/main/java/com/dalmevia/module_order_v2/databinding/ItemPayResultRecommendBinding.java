/*
 * Gives typed access to eight child views of the item_pay_result_recommend layout, whose root is a
 * ConstraintLayout, among them a FlexboxLayout and a ProductStyleTextView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id, stops at the first one
 * absent, and otherwise stores all of them in final fields. The fields are set once, so the
 * binding refers to the views present at bind time and adds no state of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.ProductStyleTextView;
import com.dalmevia.module_order_v2.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemPayResultRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flGoodsTag;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final ImageView imageUserHead;

    @NonNull
    public final LinearLayout llMchTag;

    @NonNull
    public final TextView mAcResultCouponContentTv;

    @NonNull
    public final LinearLayout mAcResultCouponLy;

    @NonNull
    public final TextView tvMoney;

    /**
     * Typed ProductStyleTextView rather than TextView, so the view with id tv_title in this layout
     * must be of that class for bind to succeed.
     */
    @NonNull
    public final ProductStyleTextView tvTitle;

    /**
     * Private; bind is the only caller and passes views it has already checked, so all public
     * fields are non-null.
     */
    private ItemPayResultRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flGoodsTag,
                                          @NonNull ImageView imageType, @NonNull ImageView imageUserHead,
                                          @NonNull LinearLayout llMchTag,
                                          @NonNull TextView mAcResultCouponContentTv,
                                          @NonNull LinearLayout mAcResultCouponLy, @NonNull TextView tvMoney,
                                          @NonNull ProductStyleTextView tvTitle) {
        this.rootView = rootView;
        this.flGoodsTag = flGoodsTag;
        this.imageType = imageType;
        this.imageUserHead = imageUserHead;
        this.llMchTag = llMchTag;
        this.mAcResultCouponContentTv = mAcResultCouponContentTv;
        this.mAcResultCouponLy = mAcResultCouponLy;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayResultRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay_result_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayResultRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that failed.
        missingId:
        {
            id = R.id.fl_goods_tag;
            FlexboxLayout flGoodsTag = rootView.findViewById(id);
            if (flGoodsTag == null) {
                break missingId;
            }

            // The image_type id is also used by the item_order_nts_ready binding, but findViewById
            // only searches below rootView, so it finds the view in this layout's tree.
            id = R.id.image_type;
            ImageView imageType = rootView.findViewById(id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.image_user_head;
            ImageView imageUserHead = rootView.findViewById(id);
            if (imageUserHead == null) {
                break missingId;
            }

            id = R.id.ll_mch_tag;
            LinearLayout llMchTag = rootView.findViewById(id);
            if (llMchTag == null) {
                break missingId;
            }

            id = R.id.mAcResultCouponContentTv;
            TextView mAcResultCouponContentTv = rootView.findViewById(id);
            if (mAcResultCouponContentTv == null) {
                break missingId;
            }

            id = R.id.mAcResultCouponLy;
            LinearLayout mAcResultCouponLy = rootView.findViewById(id);
            if (mAcResultCouponLy == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The generic findViewById casts its result to ProductStyleTextView, so a plain
            // TextView under this id throws ClassCastException here rather than failing the null
            // check.
            ProductStyleTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
            return new ItemPayResultRecommendBinding((ConstraintLayout) rootView, flGoodsTag, imageType, imageUserHead,
                    llMchTag, mAcResultCouponContentTv, mAcResultCouponLy, tvMoney, tvTitle);
        }
        // Example: if mAcResultCouponLy is absent, the five earlier lookups have passed, id equals
        // R.id.mAcResultCouponLy, and tv_money and tv_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
