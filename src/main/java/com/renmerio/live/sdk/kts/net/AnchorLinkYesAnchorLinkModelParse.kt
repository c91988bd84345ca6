package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.AnchorLinkYesAnchorLinkModel
import kotlin.jvm.internal.Ref

/**
 * The element must hold the response text as a String, or the cast throws.
 */
fun anchorLinkYesAnchorLinkModelParse(xxoo: Ref.ObjectRef<*>): AnchorLinkYesAnchorLinkModel? {
    return JSON.parseObject(xxoo.element as String, AnchorLinkYesAnchorLinkModel::class.java)
}
