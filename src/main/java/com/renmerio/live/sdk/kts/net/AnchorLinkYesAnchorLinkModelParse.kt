/*
 * Reads the String in a Ref wrapper and maps it onto AnchorLinkYesAnchorLinkModel with fastjson.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.AnchorLinkYesAnchorLinkModel
import kotlin.jvm.internal.Ref

fun anchorLinkYesAnchorLinkModelParse(result: Ref.ObjectRef<*>): AnchorLinkYesAnchorLinkModel? {
    return JSON.parseObject(result.element as String, AnchorLinkYesAnchorLinkModel::class.java)
}
