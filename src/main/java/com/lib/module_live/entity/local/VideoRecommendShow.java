package com.lib.module_live.entity.local;

/**
 * 视频推荐列表的一个展示项（推荐页的占位条目）。
 */
public class VideoRecommendShow {
}
