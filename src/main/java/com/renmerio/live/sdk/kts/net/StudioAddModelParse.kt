/*
 * Parses the String held by a Ref into a DefaultModel with fastjson.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.DefaultModel
import kotlin.jvm.internal.Ref

fun studioAddModelParse(result: Ref.ObjectRef<*>): DefaultModel? {
    return JSON.parseObject(result.element as String, DefaultModel::class.java)
}
