package com.renmerio.live.sdk.kts.net

import kotlin.jvm.internal.Ref

/**
 *@Description:同意连麦
 */
suspend fun anchorLinkYesAnchorLinkModelPost(json: Ref.ObjectRef<*>) =
    HttpHelper.instance.post(
        ApiHelper.instance.anchorLinkYesAnchorLink(),
        json.element as String
    )
