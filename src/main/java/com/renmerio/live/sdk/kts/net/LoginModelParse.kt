/*
 * Decodes a login response String, wrapped in a Ref, into LoginModel with fastjson.
 */
package com.renmerio.live.sdk.kts.net

import com.alibaba.fastjson.JSON
import com.renmerio.live.sdk.kts.model.LoginModel
import kotlin.jvm.internal.Ref

fun loginModelParse(result: Ref.ObjectRef<*>): LoginModel? {
    return JSON.parseObject(result.element as String, LoginModel::class.java)
}
