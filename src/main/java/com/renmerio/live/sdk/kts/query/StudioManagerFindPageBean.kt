package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 *
 * @property [ids] 工作室id
 * @property [limit] 分页参数
 * @property [mchUserId] 商户用户id
 * @property [page] 分页参数
 */
data class StudioManagerFindPageBean(

	@JSONField(name = "ids")
	val ids: List<Double>,

	@JSONField(name = "limit")
	val limit: Double,

	@JSONField(name = "mchUserId")
	val mchUserId: Double,

	@JSONField(name = "page")
	val page: Double,

	@JSONField(name = "studioId")
	val studioId: Double
)
