/*
 * A DiffUtil item callback that tells a RecyclerView list which product entries stand for the same
 * entry and whether they changed. Only pairs where both are ProductTabBody can ever match; any
 * other pair counts as different in both checks.
 */
package com.dalmevia.flutter.reform.diffutl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dalmevia.flutter.reform.bean.local.ProductMultiItem;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;

public class ProductMultiItemDiffUtil extends DiffUtil.ItemCallback<ProductMultiItem> {

    @Override
    public boolean areItemsTheSame(@NonNull ProductMultiItem oldItem, @NonNull ProductMultiItem newItem) {
        // Identity needs the same item type plus equal codes, and TextUtils.equals treats two null
        // codes as equal.
        if (oldItem.getItemType() == newItem.getItemType()
                && oldItem instanceof ProductTabBody
                && newItem instanceof ProductTabBody) {

            return TextUtils.equals(((ProductTabBody) oldItem).getCode(), ((ProductTabBody) newItem).getCode());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull ProductMultiItem oldItem, @NonNull ProductMultiItem newItem) {
        // Contents compare only the name, so a change in any other field alone does not count as a
        // change.
        if (oldItem instanceof ProductTabBody
                && newItem instanceof ProductTabBody) {

            return TextUtils.equals(((ProductTabBody) oldItem).getName(), ((ProductTabBody) newItem).getName());
        }
        return false;
    }
}
