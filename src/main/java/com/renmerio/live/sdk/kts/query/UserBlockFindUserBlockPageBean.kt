package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 禁言管理 - 分页查询禁言
 * @param anchorId
 * @param limit
 * @param page
 * @param sortOrder
 * @param type
 * @param userName
 */
data class UserBlockFindUserBlockPageBean(
    @JSONField(name = "anchorId") val anchorId: String,
    @JSONField(name = "limit") val limit: Int,
    @JSONField(name = "page") val page: Int,
    @JSONField(name = "sortOrder") val sortOrder: String?,
    @JSONField(name = "type") val type: Int,
    @JSONField(name = "userName") val userName: String?,
)
