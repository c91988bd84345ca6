/*
 * Posts the caller's ready-made JSON string unchanged to the anchorLinkFindPage URL, returning the
 * untyped response.
 */
package com.renmerio.live.sdk.kts.net

internal suspend fun ModelHelper.postAnchorLinkFindPage(json: String): Any? {
    return HttpHelper.instance.post(
        ApiHelper.instance.anchorLinkFindPage(),
        json
    )
}
