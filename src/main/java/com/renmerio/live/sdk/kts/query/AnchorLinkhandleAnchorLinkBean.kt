package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 *
 * @property [anchorId] 锚点ID
 * @property [anchorName] 锚点名字
 * @property [groupId] 群组ID
 * @property [handleUserType] 处理方
 * @property [linkType] 申请状态
 * @property [linkUserId] 申请人ID/被邀请人ID（主持人ID）
 * @property [linkUserName] 申请人名字/被邀请人名字（主持人名字）
 * @property [studioId] studioId
 */
data class AnchorLinkhandleAnchorLinkBean(

	@JSONField(name = "anchorId")
	val anchorId: String,

	@JSONField(name = "anchorName")
	val anchorName: String,

	@JSONField(name = "groupId")
	val groupId: String,

	@JSONField(name = "handleUserType")
	val handleUserType: Int,

	@JSONField(name = "id")
	val id: String,

	@JSONField(name = "linkType")
	val linkType: Int,

	@JSONField(name = "linkUserId")
	val linkUserId: String,

	@JSONField(name = "linkUserName")
	val linkUserName: String,

	@JSONField(name = "studioId")
	val studioId: String
)
