/*
 * Posts caller-built JSON to the block and mute page endpoint and returns the untyped response.
 */
package com.renmerio.live.sdk.kts.net

/**
 * 查看封禁/禁言列表
 */
suspend fun modelHelperUserBlockFindUserBlockPageModelResult(json: String): Any {
    return HttpHelper.getInstance()
        .post(ApiHelper.getInstance().userBlockFindUserBlockPage(), json)
}
