/*
 * Recommended short-video entry with a getter that formats its play count.
 */
package com.lib.module_live.entity

class VideoRecommend(
    val id: String,

    /** 短视频名称 */
    val title: String,

    /** 图片地址 */
    val imageUrl: String,

    /** 总播放量 */
    val totalBrowseCount: Int,

    /** 视频分类名称 */
    val categoryName: String
) {

    val showTotalViewCount: String
        get() {
            // Above 10000, shows the count in ten-thousands at two decimals with no suffix: 12345
            // gives "1.23".
            return if (totalBrowseCount > 10000) "${String.format("%.2f", totalBrowseCount / 10000f)}" else "$totalBrowseCount"
        }
}
