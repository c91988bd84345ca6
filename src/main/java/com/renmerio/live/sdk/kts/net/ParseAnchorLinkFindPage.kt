/*
 * Maps response text onto AnchorLinkFindPageModel through fastjson's parseObject, so it pairs with
 * the raw result of postAnchorLinkFindPage once that is read as a string.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.AnchorLinkFindPageModel

internal fun ModelHelper.parseAnchorLinkFindPage(json: String?): AnchorLinkFindPageModel? {
    return JSON.parseObject(json, AnchorLinkFindPageModel::class.java)
}
