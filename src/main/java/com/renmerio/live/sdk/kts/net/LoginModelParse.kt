package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.LoginModel
import kotlin.jvm.internal.Ref

/**
 * The element must be a String; callers must handle a null LoginModel.
 */
fun loginModelParse(xxoo: Ref.ObjectRef<*>): LoginModel? {
    return JSON.parseObject(xxoo.element as String, LoginModel::class.java)
}
