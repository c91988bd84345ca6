/*
 * Filter for a paged anchor-link query; every field defaults to null, and fastjson omits null
 * fields by default unless configured otherwise, so only the filters that are set get sent.
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

data class AnchorLinkFindPageBean(
    @JSONField(name = "anchorId")
    val anchorId: String? = null,
    @JSONField(name = "linkUserId")
    val linkUserId: String? = null,
    @JSONField(name = "orderKey")
    val orderKey: String? = null,
    @JSONField(name = "studioId")
    val studioId: String? = null,
    @JSONField(name = "page")
    val page: Int? = null,
    @JSONField(name = "limit")
    val limit: Int? = null,
    @JSONField(name = "status")
    val status: Int? = null,
    @JSONField(name = "type")
    val type: Int? = null
)
