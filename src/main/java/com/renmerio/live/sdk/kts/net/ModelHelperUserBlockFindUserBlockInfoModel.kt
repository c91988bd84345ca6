/*
 * Parses block-info response text into UserBlockFindUserBlockInfoModel with fastjson; unlike the
 * matching GET request helper, it makes no network call.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockInfoModel

suspend fun modelHelperUserBlockFindUserBlockInfoModel(result: String?): UserBlockFindUserBlockInfoModel? {
    return JSON.parseObject(result, UserBlockFindUserBlockInfoModel::class.java)
}
