/*
 * Holds typed references to the root and twenty-four child views of
 * R.layout.item_sale_choice_product, so callers reach them without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated view straight to bind. bind looks up each child id in a fixed order
 * and builds the object only once every lookup has returned a view. The first id that cannot be
 * found stops the lookup with a NullPointerException naming that resource. The references live in
 * final fields, so an instance always points at the same view tree, and the root is reached
 * through getRoot.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemSaleChoiceProductBinding implements ViewBinding {
    /**
     * The layout's root, cast to ConstraintLayout in bind; it is kept private and handed out only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, so the view under R.id.fl_add must be one, or the assignment from
     * findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout flAdd;

    @NonNull
    public final FrameLayout flGift;

    @NonNull
    public final FrameLayout flOverdue;

    @NonNull
    public final ImageView ivAfterSaleState;

    /**
     * 选中状态
     */
    @NonNull
    public final ImageView ivCheck;

    /**
     * 商品图片
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llGiftCount;

    @NonNull
    public final LinearLayout llGiftProduct;

    @NonNull
    public final LinearLayout llGiftText;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvAddName;

    @NonNull
    public final TextView tvAddValue;

    /**
     * 价格
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    /**
     * 商家修改
     */
    @NonNull
    public final TextView tvBusinessModify;

    /**
     * 数量
     */
    @NonNull
    public final TextView tvCount;

    /**
     * 商品规格
     */
    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvGiftValue;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Looked up under R.id.tv_overdue_, with a trailing underscore, so renaming that id in the
     * layout means updating the lookup in bind.
     */
    @NonNull
    public final TextView tvOverdue;

    /**
     * 售卖标签
     */
    @NonNull
    public final TextView tvSaleLabel;

    /**
     * 售卖标签
     */
    @NonNull
    public final TextView tvSaleLabelEnd;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; it only stores the references.
     */
    private ItemSaleChoiceProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flAdd, @NonNull FrameLayout flGift,
            @NonNull FrameLayout flOverdue, @NonNull ImageView ivAfterSaleState,
            @NonNull ImageView ivCheck, @NonNull ImageView ivImage, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llGiftCount, @NonNull LinearLayout llGiftProduct,
            @NonNull LinearLayout llGiftText, @NonNull LinearLayout llImage,
            @NonNull LinearLayout llName, @NonNull TextView tvAddName, @NonNull TextView tvAddValue,
            @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
            @NonNull TextView tvBusinessModify, @NonNull TextView tvCount,
            @NonNull TextView tvDescribe, @NonNull TextView tvGiftValue, @NonNull TextView tvName,
            @NonNull TextView tvOverdue, @NonNull TextView tvSaleLabel,
            @NonNull TextView tvSaleLabelEnd) {
        this.rootView = rootView;
        this.flAdd = flAdd;
        this.flGift = flGift;
        this.flOverdue = flOverdue;
        this.ivAfterSaleState = ivAfterSaleState;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.llAction = llAction;
        this.llGiftCount = llGiftCount;
        this.llGiftProduct = llGiftProduct;
        this.llGiftText = llGiftText;
        this.llImage = llImage;
        this.llName = llName;
        this.tvAddName = tvAddName;
        this.tvAddValue = tvAddValue;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvBusinessModify = tvBusinessModify;
        this.tvCount = tvCount;
        this.tvDescribe = tvDescribe;
        this.tvGiftValue = tvGiftValue;
        this.tvName = tvName;
        this.tvOverdue = tvOverdue;
        this.tvSaleLabel = tvSaleLabel;
        this.tvSaleLabelEnd = tvSaleLabelEnd;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to ConstraintLayout as the return
     * type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemSaleChoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false, so the root's LayoutParams are
     * generated for that parent but the view is not yet added. The view is then added by hand when
     * attachToParent is true, and in that case parent must be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemSaleChoiceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_sale_choice_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSaleChoiceProductBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that came back null,
        // which the error message below relies on.
        int id;
        // Any null lookup breaks out of this labeled block and skips the return. The checks run in
        // declaration order, so only the first missing id is reported: if both tv_count and
        // tv_name were absent, the message names tv_count.
        missingId: {
            id = R.id.fl_add;
            ConstraintLayout flAdd = rootView.findViewById(id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.fl_gift;
            FrameLayout flGift = rootView.findViewById(id);
            if (flGift == null) {
                break missingId;
            }

            id = R.id.fl_overdue;
            FrameLayout flOverdue = rootView.findViewById(id);
            if (flOverdue == null) {
                break missingId;
            }

            id = R.id.iv_after_sale_state;
            ImageView ivAfterSaleState = rootView.findViewById(id);
            if (ivAfterSaleState == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_action;
            LinearLayout llAction = rootView.findViewById(id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.ll_gift_count;
            LinearLayout llGiftCount = rootView.findViewById(id);
            if (llGiftCount == null) {
                break missingId;
            }

            id = R.id.ll_gift_product;
            LinearLayout llGiftProduct = rootView.findViewById(id);
            if (llGiftProduct == null) {
                break missingId;
            }

            id = R.id.ll_gift_text;
            LinearLayout llGiftText = rootView.findViewById(id);
            if (llGiftText == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = rootView.findViewById(id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_add_name;
            TextView tvAddName = rootView.findViewById(id);
            if (tvAddName == null) {
                break missingId;
            }

            id = R.id.tv_add_value;
            TextView tvAddValue = rootView.findViewById(id);
            if (tvAddValue == null) {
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

            id = R.id.tv_business_modify;
            TextView tvBusinessModify = rootView.findViewById(id);
            if (tvBusinessModify == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_gift_value;
            TextView tvGiftValue = rootView.findViewById(id);
            if (tvGiftValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The id name ends in an underscore while the field name does not; the two must stay
            // in step with the layout.
            id = R.id.tv_overdue_;
            TextView tvOverdue = rootView.findViewById(id);
            if (tvOverdue == null) {
                break missingId;
            }

            id = R.id.tv_sale_label;
            TextView tvSaleLabel = rootView.findViewById(id);
            if (tvSaleLabel == null) {
                break missingId;
            }

            id = R.id.tv_sale_label_end;
            TextView tvSaleLabelEnd = rootView.findViewById(id);
            if (tvSaleLabelEnd == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
            // error.
            return new ItemSaleChoiceProductBinding((ConstraintLayout) rootView, flAdd, flGift,
                    flOverdue, ivAfterSaleState, ivCheck, ivImage, llAction, llGiftCount,
                    llGiftProduct, llGiftText, llImage, llName, tvAddName, tvAddValue, tvAmount,
                    tvAmountUnit, tvBusinessModify, tvCount, tvDescribe, tvGiftValue, tvName,
                    tvOverdue, tvSaleLabel, tvSaleLabelEnd);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
