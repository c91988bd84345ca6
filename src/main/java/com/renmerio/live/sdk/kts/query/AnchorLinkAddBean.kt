/*
 * Request body for adding an anchor link, with every field required and serialized under its
 * @JSONField key.
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

data class AnchorLinkAddBean(
    @JSONField(name = "anchorId")
    val anchorId: Int,
    @JSONField(name = "anchorName")
    val anchorName: String,
    @JSONField(name = "groupId")
    val groupId: String,
    @JSONField(name = "linkUserId")
    val linkUserId: Int,
    @JSONField(name = "linkUserName")
    val linkUserName: String,
    @JSONField(name = "studioId")
    val studioId: String,
    @JSONField(name = "type")
    val type: Int
)
