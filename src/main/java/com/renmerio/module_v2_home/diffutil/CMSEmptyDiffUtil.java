/*
 * Tells RecyclerView list diffing how to match CMSEmpty items: equal codes mean the same entry,
 * and a matched entry counts as changed only when its name differs.
 */
package com.renmerio.module_v2_home.diffutil;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.lib_common.cmsdb.CMSEmpty;

public class CMSEmptyDiffUtil extends DiffUtil.ItemCallback<CMSEmpty> {
    @Override
    public boolean areItemsTheSame(@NonNull CMSEmpty oldItem, @NonNull CMSEmpty newItem) {
        // TextUtils.equals treats two null codes as equal, so all items without a code match one
        // another.
        return TextUtils.equals(oldItem.getCode(), newItem.getCode());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CMSEmpty oldItem, @NonNull CMSEmpty newItem) {
        return TextUtils.equals(oldItem.getName(), newItem.getName());
    }
}
