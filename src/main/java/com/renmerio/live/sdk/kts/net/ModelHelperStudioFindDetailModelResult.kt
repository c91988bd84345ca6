/*
 * Posts ready-made JSON to the studio detail endpoint and returns the untyped response; callers
 * must run it inside a coroutine.
 */
package com.renmerio.live.sdk.kts.net

/**
 * 获取直播间详情
 */
suspend fun modelHelperStudioFindDetailModelResult(json: String): Any {
    return HttpHelper.getInstance().post(ApiHelper.getInstance().studioFindDetail(), json)
}
