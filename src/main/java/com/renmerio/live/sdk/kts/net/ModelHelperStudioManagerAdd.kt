/*
 * Parses the manager-add response text into a DefaultModel with fastjson; no network call happens
 * here.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.DefaultModel

/**
 * 设置直播间管理员
 */
suspend fun modelHelperStudioManagerAdd(result: String?): DefaultModel? {
    return JSON.parseObject(result, DefaultModel::class.java)
}
