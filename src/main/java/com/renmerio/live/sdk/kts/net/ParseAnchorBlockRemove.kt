/*
 * Turns response text into a DefaultModel with fastjson, the same mapping as parseAnchorBlockAdd
 * but kept separate.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.DefaultModel

internal fun ModelHelper.parseAnchorBlockRemove(json: String?): DefaultModel? {
    return JSON.parseObject(json, DefaultModel::class.java)
}
