package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 *
 * @property [anchorId] 锚点ID（本人）
 * @property [anchorName] 锚点名字（本人）
 * @property [groupId] 群组ID
 * @property [id] id
 * @property [linkUserId] 被连麦人id
 * @property [linkUserName] 被连麦人name
 * @property [studioId] studioId
 */
data class AnchorLinkYesAnchorLinkBean(

	@JSONField(name = "anchorId")
	val anchorId: String,

	@JSONField(name = "anchorName")
	val anchorName: String,

	@JSONField(name = "groupId")
	val groupId: String,

	@JSONField(name = "id")
	val id: String,

	@JSONField(name = "linkUserId")
	val linkUserId: String,

	@JSONField(name = "linkUserName")
	val linkUserName: String,

	@JSONField(name = "studioId")
	val studioId: String
)
