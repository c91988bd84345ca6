package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * @content 添加 禁言/黑名单
 */
data class AnchorBlockAddBean(
    @JSONField(name = "anchorId")
    val anchorId: String,
    @JSONField(name = "handleUserType")
    val handleUserType: Int,
    @JSONField(name = "senderId")
    val senderId: String? = null,
    @JSONField(name = "senderName")
    val senderName: String? = null,
    @JSONField(name = "studioId")
    val studioId: String,
    @JSONField(name = "type")
    val type: Int,
    /**
     * 被禁言/拉黑的人
     */
    @JSONField(name = "userId")
    val userId: String,
    /**
     * 被禁言/拉黑的人
     */
    @JSONField(name = "userName")
    val userName: String
)
