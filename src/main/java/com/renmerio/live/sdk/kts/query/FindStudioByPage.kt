package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 直播间分页查询：页码、每页条数、排序、直播状态(type)与查询人
 */
data class FindStudioByPage(
    @JSONField(name = "page")
    var page: Int = 0,
    @JSONField(name = "limit")
    var limit: Int = 0,
    @JSONField(name = "orderKey")
    var orderKey: String? = null,
    @JSONField(name = "type")
    var type: String? = null,
    @JSONField(name = "userId")
    var userId: String? = null
)
