/*
 * Turns response text into a FindStudioByPageModel with fastjson; it sends no request and keeps no
 * state.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.FindStudioByPageModel

/**
 * 分页查询直播间
 */
suspend fun modelHelperStudioFindPage(result: String?): FindStudioByPageModel? {
    return JSON.parseObject(result, FindStudioByPageModel::class.java)
}
