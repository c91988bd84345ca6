/*
 * Gives RecyclerView diffing its rules for CmsNavigationEntity: items are matched by code, and a
 * matched item is unchanged only when both name and navigation image URL are equal.
 */
package com.renmerio.module_v2_home.diffutil;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.lib_common.bean.CmsNavigationEntity;

public class CmsNavigationEntityDiffUtil extends DiffUtil.ItemCallback<CmsNavigationEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull CmsNavigationEntity oldItem, @NonNull CmsNavigationEntity newItem) {
        return TextUtils.equals(oldItem.getCode(), newItem.getCode());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CmsNavigationEntity oldItem, @NonNull CmsNavigationEntity newItem) {
        // Example: same name but a new image URL returns false, so the item is rebound in place
        // rather than removed and inserted.
        return TextUtils.equals(oldItem.getName(), newItem.getName())
                && TextUtils.equals(oldItem.getNavigationImageUrl(), newItem.getNavigationImageUrl());
    }
}
