/*
 * Maps JSON text held in a Ref wrapper onto FindPrepareStudioManagerPageModel with fastjson.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.FindPrepareStudioManagerPageModel
import kotlin.jvm.internal.Ref

fun findPrepareStudioManagerPageModelParse(result: Ref.ObjectRef<*>): FindPrepareStudioManagerPageModel? {
    // The cast throws unless the wrapped element is a String.
    return JSON.parseObject(
        result.element as String,
        FindPrepareStudioManagerPageModel::class.java
    )
}
