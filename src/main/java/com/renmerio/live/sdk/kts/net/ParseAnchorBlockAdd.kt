/*
 * Turns response text into a DefaultModel with fastjson's parseObject, leaving the caller to
 * handle a null result.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.DefaultModel

internal fun ModelHelper.parseAnchorBlockAdd(json: String?): DefaultModel? {
    return JSON.parseObject(json, DefaultModel::class.java)
}
