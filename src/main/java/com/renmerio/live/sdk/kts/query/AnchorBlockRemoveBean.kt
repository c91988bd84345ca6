/*
 * Request body for removing a mute or blacklist entry; fastjson writes each field under the key
 * named in its @JSONField annotation.
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

data class AnchorBlockRemoveBean(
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
    @JSONField(name = "userId")
    val userId: String,
    @JSONField(name = "userName")
    val userName: String
)
