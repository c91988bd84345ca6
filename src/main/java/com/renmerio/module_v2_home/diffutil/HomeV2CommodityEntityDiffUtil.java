/*
 * Matches commodity items by id for RecyclerView diffing, and never treats their contents as
 * equal.
 */
package com.renmerio.module_v2_home.diffutil;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityEntity;

public class HomeV2CommodityEntityDiffUtil extends DiffUtil.ItemCallback<HomeV2CommodityEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull HomeV2CommodityEntity oldItem, @NonNull HomeV2CommodityEntity newItem) {
        return TextUtils.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NonNull HomeV2CommodityEntity oldItem, @NonNull HomeV2CommodityEntity newItem) {
        // Returning false makes DiffUtil report a change for every matched item on each update, so
        // all kept rows are rebound even when nothing differs.
        return false;
    }
}
