package com.renmerio.live.sdk.kts.net

import com.renmerio.lib_common.CpsConstant
import kotlin.jvm.internal.Ref

/**
 *@Description:登录接口
 */
suspend fun loginModelPost(json: Ref.ObjectRef<*>) = HttpHelper.instance.post(
    CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/nk/authentication/login.do", json.element as String
)
