/*
 * Maps response text onto the shared DefaultModel through fastjson, returning a nullable model for
 * the caller to check.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.DefaultModel

internal fun ModelHelper.parseAnchorLinkHandle(json: String?): DefaultModel? {
    return JSON.parseObject(json, DefaultModel::class.java)
}
