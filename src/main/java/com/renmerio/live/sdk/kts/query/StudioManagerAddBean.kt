/*
 * Request body for appointing room managers, written by fastjson under the @JSONField keys. The
 * room, anchor, group and creator appear once. Any number of appointees go in studioManageList.
 * createrType is 0 unless the caller sets it.
 */
package com.renmerio.live.sdk.kts.query

import com.alibaba.fastjson.annotation.JSONField

/**
 * 任命直播间管理员：直播间、主播、群与创建人，以及被任命的商户用户列表
 */
data class StudioManagerAddBean(
    @JSONField(name = "createrType")
    var createrType: Int = 0,
    @JSONField(name = "anchorId")
    var anchorId: String? = null,
    @JSONField(name = "studioId")
    var studioId: String? = null,
    @JSONField(name = "anchorName")
    var anchorName: String? = null,
    @JSONField(name = "groupId")
    var groupId: String? = null,
    @JSONField(name = "createrId")
    var createrId: String? = null,
    @JSONField(name = "createrName")
    var createrName: String? = null,
    @JSONField(name = "studioManageList")
    var studioManageList: List<StudioManageListDTO>? = null
) {
    /**
     * One appointee per list element: the merchant user's id and display name, both null until
     * set.
     */
    data class StudioManageListDTO(
        @JSONField(name = "mchUserId")
        var mchUserId: String? = null,
        @JSONField(name = "mchUserName")
        var mchUserName: String? = null
    )
}
