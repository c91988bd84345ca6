/*
 * Gives typed access to the root and eight child views of the item_self_place_product layout. Both
 * inflate overloads funnel into bind, the same entry point a caller uses for a view inflated
 * elsewhere. bind resolves the ids in field order and constructs the binding only when every
 * lookup returned a view. Otherwise it reports the first absent id through a NullPointerException
 * carrying the resource name. The stored references are final, so one binding instance keeps
 * pointing at the same view tree.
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

import com.dalmevia.module_order_v2.R;

public final class ItemSelfPlaceProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout; a view of another class under R.id.fl_add makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout flAdd;

    /**
     * 商品图片
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAddName;

    @NonNull
    public final TextView tvAddValue;

    /**
     * 价格
     */
    @NonNull
    public final TextView tvAmount;

    /**
     * 数量
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private so that construction happens only after bind has confirmed all eight child views
     * exist.
     */
    private ItemSelfPlaceProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flAdd, @NonNull ImageView ivImage,
            @NonNull TextView tvAddName, @NonNull TextView tvAddValue, @NonNull TextView tvAmount,
            @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flAdd = flAdd;
        this.ivImage = ivImage;
        this.tvAddName = tvAddName;
        this.tvAddValue = tvAddValue;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelfPlaceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no LayoutParams are derived from a container and the view is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelfPlaceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root LayoutParams suited to
        // that parent. The manual addView below then needs parent to be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_self_place_product, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelfPlaceProductBinding bind(@NonNull View rootView) {
        // Updated before each findViewById, so after a break it names the lookup that failed.
        int id;
        // A null result at any step jumps past the constructor call to the throw; later ids are
        // not checked once one is missing.
        missingId: {
            id = R.id.fl_add;
            ConstraintLayout flAdd = rootView.findViewById(id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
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

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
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

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // ConstraintLayout.
            return new ItemSelfPlaceProductBinding((ConstraintLayout) rootView, flAdd, ivImage,
                    tvAddName, tvAddValue, tvAmount, tvCount, tvDesc, tvName);
        }
        // Converts the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
