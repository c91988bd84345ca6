/*
 * Passes the query pairs to HttpHelper's GET on ApiHelper's anchorFindDetail URL and returns the
 * untyped response.
 */
package com.renmerio.live.sdk.kts.net

internal suspend fun ModelHelper.getAnchorFindDetail(p: List<Pair<String, Any?>>): Any? {
    return HttpHelper.instance.get(
        ApiHelper.instance.anchorFindDetail(),
        p
    )
}
