/*
 * Serializes the AnchorBlockAddBean to JSON with fastjson and posts it to ApiHelper's
 * anchorBlockAdd URL, whereas postAnchorBlockRemove expects the caller to serialize its own body.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.query.AnchorBlockAddBean

internal suspend fun ModelHelper.postAnchorBlockAdd(p: AnchorBlockAddBean): Any? {
    return HttpHelper.instance.post(
        ApiHelper.instance.anchorBlockAdd(),
        JSON.toJSONString(p)
    )
}
