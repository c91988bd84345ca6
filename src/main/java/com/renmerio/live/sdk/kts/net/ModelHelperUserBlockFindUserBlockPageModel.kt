package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockPageModel

suspend fun modelHelperUserBlockFindUserBlockPageModel(xxoo: String?): UserBlockFindUserBlockPageModel? {
    // Null or empty text returns null; malformed JSON throws instead.
    return JSON.parseObject(xxoo, UserBlockFindUserBlockPageModel::class.java)
}
