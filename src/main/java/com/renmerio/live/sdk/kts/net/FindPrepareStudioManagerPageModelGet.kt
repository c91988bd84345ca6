package com.renmerio.live.sdk.kts.net

import kotlin.jvm.internal.Ref

/**
 *@Description:查询助理直播场次分页列表
 */
suspend fun findPrepareStudioManagerPageModelGet(p: Ref.ObjectRef<*>) =
    HttpHelper.instance.get(
        ApiHelper.instance.findPrepareStudioManagerPage(),
        p.element as List<Pair<String, Any?>>
    )
