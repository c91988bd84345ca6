/*
 * Posts the Ref's String as the body to the studioAdd URL from ApiHelper.
 */
package com.renmerio.live.sdk.kts.net

import kotlin.jvm.internal.Ref

suspend fun studioAddModelPost(json: Ref.ObjectRef<*>) = HttpHelper.instance.post(
    ApiHelper.instance.studioAdd(),
    json.element as String
)
