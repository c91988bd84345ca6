/*
 * Posts the caller's JSON string unchanged to the anchorBlockRemove URL, so the caller must
 * serialize it.
 */
package com.renmerio.live.sdk.kts.net

internal suspend fun ModelHelper.postAnchorBlockRemove(json: String): Any? {
    return HttpHelper.instance.post(
        ApiHelper.instance.anchorBlockRemove(),
        json
    )
}
