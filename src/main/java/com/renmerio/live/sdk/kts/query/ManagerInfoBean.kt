package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 查询直播间的管理员（助理）
 */
data class ManagerInfoBean(
    @JSONField(name = "studioId")
    var studioId: String? = null,
    @JSONField(name = "mchUserId")
    var mchUserId: String? = null
)
