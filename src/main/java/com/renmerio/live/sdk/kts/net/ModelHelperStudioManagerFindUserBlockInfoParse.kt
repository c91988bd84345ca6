/*
 * Parses the string held in the wrapped reference into a SearchMangerInfoModel with fastjson each
 * time it is invoked; a non-string element fails the cast.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.SearchMangerInfoModel
import kotlin.jvm.internal.Ref

class ModelHelperStudioManagerFindUserBlockInfoParse( result: Ref.ObjectRef<*>) { private val result: Ref.ObjectRef<*> = result
    operator fun invoke(): Any? {
        return JSON.parseObject(result.element as String, SearchMangerInfoModel::class.java)
    }
}
