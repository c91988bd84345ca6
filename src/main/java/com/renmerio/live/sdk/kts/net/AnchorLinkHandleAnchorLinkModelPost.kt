package com.renmerio.live.sdk.kts.net

import kotlin.jvm.internal.Ref

/**
 *@Description:处理连麦
 */
suspend fun anchorLinkHandleAnchorLinkModelPost(json: Ref.ObjectRef<*>) =
    HttpHelper.instance.post(
        ApiHelper.instance.anchorLinkHandleAnchorLink(),
        json.element as String
    )
