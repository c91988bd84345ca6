/*
 * Lets RecyclerView diffing match HomeV2TabEntity items by tab code, and treats a matched tab as
 * unchanged while its tab name is equal.
 */
package com.renmerio.module_v2_home.diffutil;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;

public class HomeV2TabEntityDiffUtil extends DiffUtil.ItemCallback<HomeV2TabEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull HomeV2TabEntity oldItem, @NonNull HomeV2TabEntity newItem) {
        return TextUtils.equals(oldItem.getTabCode(), newItem.getTabCode());
    }

    @Override
    public boolean areContentsTheSame(@NonNull HomeV2TabEntity oldItem, @NonNull HomeV2TabEntity newItem) {
        // Example: a tab keeping its code under a new name is reported as changed at its position,
        // not as a removal plus an insertion.
        return TextUtils.equals(oldItem.getTabName(), newItem.getTabName());
    }
}
