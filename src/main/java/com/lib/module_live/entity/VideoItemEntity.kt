/*
 * Short-video item whose like and follow state can be changed locally without touching the server
 * flags. The private likes and follow fields start as null, which means the server flags
 * isApplaudFlag and whetherAttention decide. Once changeLikes or changeFollow sets a field, that
 * value wins, and thumbCount_2 uses the same likes override to shift the shown like count.
 */
package com.lib.module_live.entity

import com.renmerio.lib_common.bean.UserInfoVoBean
import java.math.BigDecimal

class VideoItemEntity(
    val id: String,

    /** 时长(单位:秒) */
    val duration: Long,

    /** 视频描述 */
    val videoDesc: String,

    /** 累计播放量 */
    val totalViewCount: Long,

    /** 视频名称 */
    val videoName: String,

    /** 封面图 */
    val image: String,

    /** 视频分类名称 */
    val categoryName: String,

    /** 视频分类编码 */
    val categoryCode: String,

    /** 评论数 */
    var remarkCount: String,

    /** 主播类型 */
    val authorType: String = "2",

    /** 点赞数量 */
    var thumbCount: Int,

    /** 是否点赞(1：是) */
    var isApplaudFlag: Int,

    /** 是否收藏 */
    val isCollectFlag: Int,

    /** 是否关注(1：是) */
    var whetherAttention: Int,

    /** 是否点评 */
    val isRemarkFlag: Int,

    /** 视频播放地址 */
    val videoUrl: String,

    /** 作者名称 */
    val authorName: String,

    /** 作者信息 */
    val userInfoVo: UserInfoVoBean
) {

    // 是否点赞
    private var likes: Boolean? = null

    // 点赞
    fun isLikes(): Boolean {
        // A null likes falls back to the server flag, which counts as liked only when it equals 1.
        return likes ?: (isApplaudFlag == 1)
    }

    fun changeLikes(like: Boolean) {
        likes = like
    }

    // 是否关注
    private var follow: Boolean? = null

    // 关注
    fun isFollow(): Boolean {
        return follow ?: (whetherAttention == 1)
    }

    fun changeFollow(follow: Boolean) {
        this.follow = follow
    }

    // 视频时长
    val duration_2: String
        get() {
            var measure = duration

            // 小时
            val hour = measure / 3600
            measure -= hour * 3600

            // 分钟
            val minute = measure / 60
            measure -= minute * 60

            // 秒
            val second = measure

            // 3725 seconds gives hour 1, minute 2 and second 5, which prints "01:02:05"; under an
            // hour the hour part is left out, so 125 prints "02:05".
            return "${if (hour > 0) "${format(hour.toString())}:" else ""}${format(minute.toString())}:${format(second.toString())}"
        }

    // 累计播放量
    val showTotalViewCount: String
        get() {
            return if (totalViewCount > 10000) "${BigDecimal(totalViewCount / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP)}w" else "$totalViewCount"
        }

    val thumbCount_2: String
        get() {
            var count = thumbCount
            if (likes != null) {
                // The count moves by one only when the local choice differs from the server flag:
                // unliking a server-liked video lowers it, and liking a server-unliked video
                // raises it.
                if (isApplaudFlag == 1 && !likes!!) {
                    count--
                }
                if (isApplaudFlag != 1 && likes!!) {
                    count++
                }
            }
            return "$count"
        }

    /** 不足2位时前面补0 */
    private fun format(value: String): String {
        return if (value.length < 2) "0$value" else value
    }
}
