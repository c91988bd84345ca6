/*
 * Gives typed access to seventeen child views of the item_order_product layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order, stops at the first one absent, and otherwise stores all of
 * them in final fields through the private constructor. The fields are final and set once, so the
 * binding keeps pointing at the views found at bind time even if the tree changes later, and it
 * holds no other state.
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

import com.dalmevia.module_order_v2.R;

public final class ItemOrderProductBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot; it is the same
     * object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the LinearLayout fields it is typed ConstraintLayout, so the view with id fl_add must
     * be a ConstraintLayout or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout flAdd;

    @NonNull
    public final ImageView ivAfterSaleState;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvAddName;

    @NonNull
    public final TextView tvAddValue;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvBusinessModify;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSaleLabel;

    @NonNull
    public final TextView tvSaleLabelEnd;

    /**
     * Only bind calls this, with each argument already checked for null, so every public field is
     * non-null once an instance exists.
     */
    private ItemOrderProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flAdd,
                                    @NonNull ImageView ivAfterSaleState, @NonNull ImageView ivCheck,
                                    @NonNull ImageView ivImage, @NonNull LinearLayout llAction,
                                    @NonNull LinearLayout llImage, @NonNull LinearLayout llName,
                                    @NonNull TextView tvAddName, @NonNull TextView tvAddValue,
                                    @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
                                    @NonNull TextView tvBusinessModify, @NonNull TextView tvCount,
                                    @NonNull TextView tvDescribe, @NonNull TextView tvName,
                                    @NonNull TextView tvSaleLabel, @NonNull TextView tvSaleLabelEnd) {
        this.rootView = rootView;
        this.flAdd = flAdd;
        this.ivAfterSaleState = ivAfterSaleState;
        this.ivCheck = ivCheck;
        this.ivImage = ivImage;
        this.llAction = llAction;
        this.llImage = llImage;
        this.llName = llName;
        this.tvAddName = tvAddName;
        this.tvAddValue = tvAddValue;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvBusinessModify = tvBusinessModify;
        this.tvCount = tvCount;
        this.tvDescribe = tvDescribe;
        this.tvName = tvName;
        this.tvSaleLabel = tvSaleLabel;
        this.tvSaleLabelEnd = tvSaleLabelEnd;
    }

    /**
     * Satisfies ViewBinding, so code that only knows the interface can still reach the root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_width and layout_height from the XML are not turned into layout params and the
        // caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is always false in the inflater call and done separately by addView, so one
        // path serves both cases; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it; id is
        // reassigned before every lookup, so it always holds the id that just failed.
        missingId:
        {
            id = R.id.fl_add;
            // findViewById searches the whole subtree under the root, so each view is found
            // however deeply it is nested.
            ConstraintLayout flAdd = rootView.findViewById(id);
            if (flAdd == null) {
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

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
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

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout; all seventeen lookups must succeed before this line is reached.
            return new ItemOrderProductBinding((ConstraintLayout) rootView, flAdd, ivAfterSaleState, ivCheck, ivImage,
                    llAction, llImage, llName, tvAddName, tvAddValue, tvAmount, tvAmountUnit, tvBusinessModify, tvCount,
                    tvDescribe, tvName, tvSaleLabel, tvSaleLabelEnd);
        }
        // Example: with the first eight views found and tv_add_value absent, id equals
        // R.id.tv_add_value here, so the message names tv_add_value even if later views are
        // missing too, because lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
