package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 *
 * @property [anchorId] 锚点ID(本人)
 * @property [anchorName] 锚点名字(本人）
 * @property [groupId] 群组ID
 * @property [linkUserId] 申请人（主持人/人才id）
 * @property [linkUserName] 申请人名字（主持人名字）
 * @property [studioId] studioId
 */
data class ApplyMicBean(

	@JSONField(name = "anchorId")
	val anchorId: String?,

	@JSONField(name = "anchorName")
	val anchorName: String?,

	@JSONField(name = "groupId")
	val groupId: String?,

	@JSONField(name = "linkUserId")
	val linkUserId: String?,

	@JSONField(name = "linkUserName")
	val linkUserName: String?,

	@JSONField(name = "studioId")
	val studioId: String?,

	@JSONField(name = "type")
	val type: Int?
)
