/*
 * Posts caller-supplied JSON to the studio manager-add endpoint and returns the untyped response.
 */
package com.renmerio.live.sdk.kts.net

/**
 * 设置直播间管理员
 */
suspend fun modelHelperStudioManagerAddResult(json: String): Any {
    return HttpHelper.getInstance().post(ApiHelper.getInstance().studioManagerAdd(), json)
}
