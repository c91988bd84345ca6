/*
 * Posts caller-built JSON to the studio update endpoint and returns the untyped response.
 */
package com.renmerio.live.sdk.kts.net

/**
 * 修改直播间
 */
suspend fun modelHelperStudioUpdateModelResult(json: String): Any {
    return HttpHelper.getInstance().post(ApiHelper.getInstance().studioUpdate(), json)
}
