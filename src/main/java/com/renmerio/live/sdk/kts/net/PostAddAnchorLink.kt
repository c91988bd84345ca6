/*
 * Serializes the ApplyMicBean to JSON with fastjson and posts it as the body to ApiHelper's
 * addAnchorLink URL, returning HttpHelper's untyped result.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.query.ApplyMicBean

internal suspend fun ModelHelper.postAddAnchorLink(p: ApplyMicBean): Any? {
    return HttpHelper.instance.post(
        ApiHelper.instance.addAnchorLink(),
        JSON.toJSONString(p)
    )
}
