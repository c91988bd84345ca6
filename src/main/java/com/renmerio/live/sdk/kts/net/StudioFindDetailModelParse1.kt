/*
 * Parses the Ref's String into StudioFindDetailModel with fastjson, and the cast throws if the
 * element is not a String.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import kotlin.jvm.internal.Ref

fun studioFindDetailModelParse1(result: Ref.ObjectRef<*>): StudioFindDetailModel? {
    return JSON.parseObject(result.element as String, StudioFindDetailModel::class.java)
}
