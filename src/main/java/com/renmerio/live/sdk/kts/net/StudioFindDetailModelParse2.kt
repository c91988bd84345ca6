/*
 * Does the same mapping as studioFindDetailModelParse1, turning the Ref's String into a
 * StudioFindDetailModel with fastjson.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.StudioFindDetailModel
import kotlin.jvm.internal.Ref

fun studioFindDetailModelParse2(result: Ref.ObjectRef<*>): StudioFindDetailModel? {
    return JSON.parseObject(result.element as String, StudioFindDetailModel::class.java)
}
