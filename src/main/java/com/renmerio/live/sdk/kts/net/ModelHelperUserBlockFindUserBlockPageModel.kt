/*
 * Parses paged block-list response text into UserBlockFindUserBlockPageModel using fastjson;
 * nothing here sends a request or keeps state.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel

suspend fun modelHelperUserBlockFindUserBlockPageModel(result: String?): UserBlockFindUserBlockPageModel? {
    return JSON.parseObject(result, UserBlockFindUserBlockPageModel::class.java)
}
