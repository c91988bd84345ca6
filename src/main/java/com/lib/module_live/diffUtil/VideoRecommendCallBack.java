/*
 * DiffUtil item callback for VideoRecommendShow entries that never matches any two items, so each
 * list update is diffed as removing all old items and inserting all new ones.
 */
package com.lib.module_live.diffUtil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lib.module_live.entity.local.VideoRecommendShow;

/**
 * 视频推荐列表差异比较回调
 */
public final class VideoRecommendCallBack extends DiffUtil.ItemCallback<VideoRecommendShow> {
    @Override
    public boolean areItemsTheSame(@NonNull VideoRecommendShow oldItem, @NonNull VideoRecommendShow newItem) {
        // Always false, so DiffUtil never goes on to call areContentsTheSame below.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull VideoRecommendShow oldItem, @NonNull VideoRecommendShow newItem) {
        return false;
    }
}
