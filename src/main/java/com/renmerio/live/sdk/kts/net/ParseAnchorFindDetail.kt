/*
 * Maps response text onto AnchorFindDetailModel with fastjson, so it pairs with
 * getAnchorFindDetail's untyped result once that is read as a string.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.AnchorFindDetailModel

internal fun ModelHelper.parseAnchorFindDetail(json: String?): AnchorFindDetailModel? {
    return JSON.parseObject(json, AnchorFindDetailModel::class.java)
}
