/*
 * Matches CmsAdEntity items for RecyclerView diffing by material code, and reports a matched item
 * as unchanged while its material URL stays the same.
 */
package com.renmerio.module_v2_home.diffutil;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

public class CmsAdEntityDiffUtil extends DiffUtil.ItemCallback<CmsAdEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull CmsAdEntity oldItem, @NonNull CmsAdEntity newItem) {
        return TextUtils.equals(oldItem.getMaterialCode(), newItem.getMaterialCode());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CmsAdEntity oldItem, @NonNull CmsAdEntity newItem) {
        // Changes in any other field do not trigger a rebind; two null URLs count as equal.
        return TextUtils.equals(oldItem.getMaterialUrl(), newItem.getMaterialUrl());
    }
}
