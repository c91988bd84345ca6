package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.UserBlockFindUserBlockInfoModel

suspend fun modelHelperUserBlockFindUserBlockInfoModel(xxoo: String?): UserBlockFindUserBlockInfoModel? {
    // Null or empty input gives null; invalid JSON throws a fastjson exception.
    return JSON.parseObject(xxoo, UserBlockFindUserBlockInfoModel::class.java)
}
