package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 工作室 - 修改工作室状态
 * @param id
 * @param status
 */
data class StudioUpdateBean(
    @JSONField(name = "id") val id: String,
    @JSONField(name = "status") val status: String,
)
