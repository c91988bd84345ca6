package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 新增直播间
 */
data class StudioAddBean(
    @JSONField(name = "anchorId")
    var anchorId: String? = null,
    @JSONField(name = "categoryId")
    var categoryId: String? = null,
    @JSONField(name = "categoryName")
    var categoryName: String? = null,
    @JSONField(name = "coverUrl")
    var coverUrl: String? = null,
    @JSONField(name = "mchUserId")
    var mchUserId: String? = null,
    @JSONField(name = "studioName")
    var studioName: String? = null,
    @JSONField(name = "planStartDate")
    var planStartDate: String? = null,
    @JSONField(name = "planEndDate")
    var planEndDate: String? = null
)
