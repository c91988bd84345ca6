package com.renmerio.live.sdk.kts.net

/**
 * 查看用户是否被封禁 & 是否被禁言
 */
suspend fun modelHelperUserBlockFindUserBlockInfoModelResult(params: List<Pair<String, Any?>>): Any {
    // Sent as GET, so arguments go as key/value pairs, not JSON.
    return HttpHelper.getInstance().get(ApiHelper.getInstance().userBlockFindUserBlockInfo(), params)
}
